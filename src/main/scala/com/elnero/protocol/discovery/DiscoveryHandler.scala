/*
 * Routes gRPC-over-HTTP requests for the Discovery service to a Discovery implementation. The
 * partial function accepts only paths of the form /prefix/method. For those it negotiates a codec
 * from the request, decodes the body with the method's serializer, calls the implementation and
 * encodes the reply. Failures become gRPC error responses through eHandler. The apply overloads
 * add a 404 fallback for every other path, and withServerReflection also serves reflection
 * requests.
 */
package com.elnero.protocol.discovery

import scala.concurrent.Future
import scala.annotation.switch
import akka.actor.ClassicActorSystemProvider
import akka.annotation.ApiMayChange
import akka.grpc.{AkkaGrpcGenerated, Trailers}
import akka.grpc.scaladsl.{GrpcMarshalling, GrpcExceptionHandler, ServerReflection}
import akka.grpc.scaladsl.ServiceHandler
import akka.actor.ActorSystem
import akka.http.scaladsl.model.{HttpRequest, HttpResponse}

@AkkaGrpcGenerated
@ApiMayChange
object DiscoveryHandler {

  /** Compose all methods of Discovery into a new HttpRequest => Future[HttpResponse] */
  def apply(implementation: Discovery)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    // Only paths that fail the /prefix/method match fall through to notFound; an unknown method
    // under the right prefix is still handled by partial.
    this.partial(implementation).orElse { case _ => this.notFound }
  }
  
  /** Compose all methods of Discovery into a new HttpRequest => Future[HttpResponse] */
  def apply(implementation: Discovery, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    // Uses the default prefix Discovery.name but a caller-supplied mapping from exceptions to gRPC
    // trailers.
    this.partial(implementation, Discovery.name, eHandler).orElse { case _ => this.notFound }
  }
  
  /** Compose all methods of Discovery into a new HttpRequest => Future[HttpResponse] */
  def apply(implementation: Discovery, prefix: String)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    this.partial(implementation, prefix).orElse { case _ => this.notFound }
  }
  
  /** Compose all methods of Discovery into a new HttpRequest => Future[HttpResponse] */
  def apply(implementation: Discovery, prefix: String, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    this.partial(implementation, prefix, eHandler).orElse { case _ => this.notFound }
  }

  /** Compose all methods and ServerReflection into a new HttpRequest => Future[HttpResponse] */
  def withServerReflection(implementation: Discovery)(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] = {
    // The Discovery routes are tried first, then reflection for List(Discovery), and 404 if
    // neither matches.
    ServiceHandler.concatOrNotFound(this.partial(implementation), ServerReflection.partial(List(Discovery)))
  }

  /** Compute partial function for all methods of Discovery */
  def partial(implementation: Discovery,
    prefix: String = Discovery.name,
    eHandler: ActorSystem => PartialFunction[Throwable, Trailers] = { sys: ActorSystem => GrpcExceptionHandler.defaultMapper(sys) }
  )(implicit system: ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // The materializer streams request bodies during unmarshalling, and its execution context runs
    // the Future chains below.
    implicit val mat = akka.stream.SystemMaterializer(system).materializer
    import mat.executionContext
    // The telemetry hook's onRequest result, not the raw request, is what handle receives.
    val spi = akka.grpc.internal.TelemetryExtension(system).spi
    import Discovery.Serializers._

    // Function.unlift makes None mean "not defined", which lets orElse and concatOrNotFound fall
    // back to other handlers.
    Function.unlift { (req: HttpRequest) =>
      req.uri.path match {
        // Backticks compare the first segment with prefix instead of binding it. With prefix "P",
        // "/P/Discover" binds method = "Discover", while "/P/Discover/" or "/Q/Discover" give
        // None.
        case akka.http.scaladsl.model.Uri.Path.Slash(akka.http.scaladsl.model.Uri.Path.Segment(`prefix`, akka.http.scaladsl.model.Uri.Path.Slash(akka.http.scaladsl.model.Uri.Path.Segment(method, akka.http.scaladsl.model.Uri.Path.Empty)))) =>

          def handle(request: HttpRequest): Future[HttpResponse] = {
            // negotiated picks a reader and writer from the request's content type and yields None
            // for unsupported types, which become 415 below.
            GrpcMarshalling.negotiated(request, { (reader, writer) =>
              (method: @switch) match {
                case "HealthCheck" =>
                  // Each case decodes with its request serializer, awaits the implementation, and
                  // encodes with its response serializer; recoverWith turns any failure along the
                  // way into a gRPC error response.
                  GrpcMarshalling.unmarshal(request.entity)(EmptySerializer, mat, reader)
                    .flatMap(implementation.healthCheck)
                    .map { msg => GrpcMarshalling.marshal(msg, eHandler)(EmptySerializer, writer, system) }
                    .recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
                case "Discover" =>
                  // Discover is the only method here with distinct types: it decodes a ProxyInfo
                  // and encodes a Spec.
                  GrpcMarshalling.unmarshal(request.entity)(ProxyInfoSerializer, mat, reader)
                    .flatMap(implementation.discover)
                    .map { msg => GrpcMarshalling.marshal(msg, eHandler)(SpecSerializer, writer, system) }
                    .recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
                case "ProxyTerminated" =>
                  GrpcMarshalling.unmarshal(request.entity)(EmptySerializer, mat, reader)
                    .flatMap(implementation.proxyTerminated)
                    .map { msg => GrpcMarshalling.marshal(msg, eHandler)(EmptySerializer, writer, system) }
                    .recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
                case "ReportError" =>
                  GrpcMarshalling.unmarshal(request.entity)(UserFunctionErrorSerializer, mat, reader)
                    .flatMap(implementation.reportError)
                    .map { msg => GrpcMarshalling.marshal(msg, eHandler)(EmptySerializer, writer, system) }
                    .recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))

                // Unknown method names under a valid prefix fail with NotImplementedError, which
                // is mapped through eHandler rather than answered with 404.
                case _ =>
                  Future
                    .failed[HttpResponse](new NotImplementedError(s"Not implemented: $method"))
                    .recoverWith(GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
              }
            }).getOrElse(unsupportedMediaType)
          }

          Some(handle(spi.onRequest(prefix, method, req)))

        case _ => None
      }
    }
  }

  /**
   * Fallback responses are built once and shared across all requests.
   */
  private val notFound: Future[HttpResponse] = Future.successful(HttpResponse(akka.http.scaladsl.model.StatusCodes.NotFound))
  private val unsupportedMediaType: Future[HttpResponse] = Future.successful(HttpResponse(akka.http.scaladsl.model.StatusCodes.UnsupportedMediaType))
}
