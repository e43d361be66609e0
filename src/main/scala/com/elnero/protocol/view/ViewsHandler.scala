package com.elnero.protocol.view

import akka.actor._
import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.internal.TelemetryExtension
import akka.grpc.scaladsl.{ GrpcExceptionHandler, GrpcMarshalling, ServerReflection, ServiceHandler }
import akka.http.scaladsl.model._
import akka.stream.{ Materializer, SystemMaterializer }
import scala.concurrent.ExecutionContext
import scala.concurrent.Future

@AkkaGrpcGenerated
@ApiMayChange
object ViewsHandler {

  /**
   * Already-completed futures are shared by every unmatched request instead of being allocated
   * each time.
   */
  private val notFound = Future.successful(HttpResponse(StatusCodes.NotFound))

  private val unsupportedMediaType = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

  /**
   * Creates an `HttpHandler` for a [[Views]] offering the handlers as a `HttpRequest => HttpResponse` function,
   * which can be used with the a Akka HTTP `Http.*.bind` type of server methods.
   */
  def apply(implementation: Views)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // The catch-all makes the function total, so any path the partial function leaves undefined
    // gets a 404.
    partial(implementation)
      .orElse[HttpRequest, Future[HttpResponse]] { case _ =>
        notFound
      }

  /**
   * Creates an `HttpHandler` for a [[Views]] offering the handlers as a `HttpRequest => HttpResponse` function,
   * which can be used with the a Akka HTTP `Http.*.bind` type of server methods.
   */
  def apply(implementation: Views, eHandler: ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, Views.name, eHandler)
      .orElse[HttpRequest, Future[HttpResponse]] { case _ =>
        notFound
      }

  /**
   * Creates an `HttpHandler` for a [[Views]] offering the handlers as a `HttpRequest => HttpResponse` function,
   * which can be used with the a Akka HTTP `Http.*.bind` type of server methods.
   */
  def apply(implementation: Views, prefix: String)(implicit system: ClassicActorSystemProvider)
      : HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse[HttpRequest, Future[HttpResponse]] { case _ =>
      notFound
    }

  /**
   * Creates an `HttpHandler` for a [[Views]] offering the handlers as a `HttpRequest => HttpResponse` function,
   * which can be used with the a Akka HTTP `Http.*.bind` type of server methods.
   */
  def apply(implementation: Views, prefix: String, eHandler: ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers])(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler)
      .orElse[HttpRequest, Future[HttpResponse]] { case _ =>
        notFound
      }

  /**
   * Creates an `HttpHandler` for the [[Views]] offering the handlers as a `HttpRequest => HttpResponse` function,
   * which can be used with the a Akka HTTP `Http.*.bind` type of server methods.
   *
   * Handling gRPC server reflection requests is enabled on the returned function.
   */
  def withServerReflection(implementation: Views)(
      implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    ServiceHandler.concatOrNotFound(
      partial(implementation),
      ServerReflection.partial(List(Views)))

  /**
   * Creates a partial function handling the [[Views]] requests below the given prefix;
   * requests for other paths are left undefined.
   */
  def partial(
      implementation: Views,
      prefix: String = Views.name,
      eHandler: ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers] = GrpcExceptionHandler.defaultMapper)(
      implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    implicit val mat: Materializer = SystemMaterializer(system).materializer
    // The stream map calls in handle run on the materializer's executor.
    implicit val ec: ExecutionContext = mat.executionContext

    val spi = TelemetryExtension(system).spi

    def handle(request: HttpRequest)(method: String): Future[HttpResponse] =
      // negotiated yields None when the request is not a gRPC content type, which the getOrElse
      // below answers with 415.
      GrpcMarshalling
        .negotiated(
          request,
          { (reader, writer) =>
            (method match {
              case "Handle" =>
                GrpcMarshalling
                  .unmarshalStream(request.entity)(Views.Serializers.ViewStreamInSerializer, mat, reader)
                  .map(implementation.handle)
                  .map(e =>
                    GrpcMarshalling.marshalStream(e, eHandler)(
                      Views.Serializers.ViewStreamOutSerializer, writer, system))
              case _ =>
                // Any other method under the prefix still matches the path, so it fails here
                // rather than getting a 404; recoverWith then turns the error into gRPC trailers
                // through eHandler.
                Future.failed(new NotImplementedError(s"Not implemented: $method"))
            }).recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
          }
        )
        .getOrElse(unsupportedMediaType)

    // Matches "/<prefix>/<method>" and hands the telemetry-wrapped request to the method handler
    Function.unlift((req: HttpRequest) =>
      req.uri.path match {
        // The backticks make this compare the segment to the value of prefix instead of binding a
        // new name. Only exactly two segments match, so a trailing slash or extra segment yields
        // None.
        case Uri.Path.Slash(Uri.Path.Segment(`prefix`, Uri.Path.Slash(Uri.Path.Segment(method, Uri.Path.Empty)))) =>
          // The request passes through the telemetry hook before handling, while the method name
          // is passed separately from the path match.
          Some(handle(spi.onRequest(prefix, method, req))(method))
        case _ =>
          None
      })
  }

}
