/*
 * Routes incoming HTTP requests to the four calls of an Actions implementation over gRPC.
 * `partial` matches paths of the form /prefix/method and passes the request through the telemetry
 * hook. It then negotiates the gRPC encoding, decodes ActionCommand messages, invokes the
 * implementation and encodes ActionResponse results. The `apply` overloads wrap `partial` so that
 * unmatched paths get 404, and `withServerReflection` adds the reflection service beside it.
 * Failures raised while handling a method become gRPC error responses through the `eHandler`
 * mapper.
 */
package com.elnero.protocol.action

import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated

@AkkaGrpcGenerated
@ApiMayChange
object ActionsHandler {

  def partial(implementation: Actions, prefix: String = Actions.name, eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers] = { (system: akka.actor.ActorSystem) => akka.grpc.scaladsl.GrpcExceptionHandler.defaultMapper(system) })(implicit system: akka.actor.ClassicActorSystemProvider): PartialFunction[akka.http.scaladsl.model.HttpRequest, scala.concurrent.Future[akka.http.scaladsl.model.HttpResponse]] = {
    // The materializer runs the request and response streams, and its execution context drives the
    // Future maps below.
    implicit val mat = akka.stream.SystemMaterializer(system).materializer
    import mat.executionContext

    val spi = akka.grpc.internal.TelemetryExtension(system).spi

    def handle(request: akka.http.scaladsl.model.HttpRequest, method: String): scala.concurrent.Future[akka.http.scaladsl.model.HttpResponse] = {
      // `negotiated` picks a reader and writer from the request's content type; when it returns
      // None, `getOrElse` answers 415 Unsupported Media Type.
      akka.grpc.scaladsl.GrpcMarshalling.negotiated(request, { (reader, writer) =>
        (method match {
          // One command in and one response out; `flatMap` is used because `handleUnary` itself
          // returns a Future.
          case "HandleUnary" =>
            akka.grpc.scaladsl.GrpcMarshalling.unmarshal(request.entity)(Actions.Serializers.ActionCommandSerializer, mat, reader)
              .flatMap { e =>
                implementation.handleUnary(e)
              }
              .map { e =>
                akka.grpc.scaladsl.GrpcMarshalling.marshal(e, eHandler)(Actions.Serializers.ActionResponseSerializer, writer, system)
              }
          // `unmarshalStream` yields a Future of a Source of commands; `flatMap` then waits for
          // the implementation's single Future response.
          case "HandleStreamedIn" =>
            akka.grpc.scaladsl.GrpcMarshalling.unmarshalStream(request.entity)(Actions.Serializers.ActionCommandSerializer, mat, reader)
              .flatMap { e =>
                implementation.handleStreamedIn(e)
              }
              .map { e =>
                akka.grpc.scaladsl.GrpcMarshalling.marshal(e, eHandler)(Actions.Serializers.ActionResponseSerializer, writer, system)
              }
          // Here `map` rather than `flatMap` is used, because `handleStreamed` returns a Source
          // directly, which `marshalStream` sends as the response body.
          case "HandleStreamed" =>
            akka.grpc.scaladsl.GrpcMarshalling.unmarshalStream(request.entity)(Actions.Serializers.ActionCommandSerializer, mat, reader)
              .map { e =>
                implementation.handleStreamed(e)
              }
              .map { e =>
                akka.grpc.scaladsl.GrpcMarshalling.marshalStream(e, eHandler)(Actions.Serializers.ActionResponseSerializer, writer, system)
              }
          case "HandleStreamedOut" =>
            akka.grpc.scaladsl.GrpcMarshalling.unmarshal(request.entity)(Actions.Serializers.ActionCommandSerializer, mat, reader)
              .map { e =>
                implementation.handleStreamedOut(e)
              }
              .map { e =>
                akka.grpc.scaladsl.GrpcMarshalling.marshalStream(e, eHandler)(Actions.Serializers.ActionResponseSerializer, writer, system)
              }
          // An unknown method under a matching prefix fails with NotImplementedError, which
          // `recoverWith` routes through `eHandler` into a gRPC error response instead of a 404.
          case _ =>
            scala.concurrent.Future.failed[akka.http.scaladsl.model.HttpResponse](new NotImplementedError(s"Not implemented: $method"))
        }).recoverWith(akka.grpc.scaladsl.GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
      }).getOrElse(unsupportedMediaType)
    }

    // `unlift` turns this Option-returning function into a PartialFunction, so the `orElse` in
    // `apply` can fall through to `notFound` whenever it yields None.
    Function.unlift { req: akka.http.scaladsl.model.HttpRequest =>
        req.uri.path match {
          // Example: path "/svc/HandleUnary" with prefix "svc" binds head "svc" and method
          // "HandleUnary"; a third segment or a trailing slash fails the match and yields None.
          case akka.http.scaladsl.model.Uri.Path.Slash(akka.http.scaladsl.model.Uri.Path.Segment(head, akka.http.scaladsl.model.Uri.Path.Slash(akka.http.scaladsl.model.Uri.Path.Segment(method, akka.http.scaladsl.model.Uri.Path.Empty))))
            if prefix == head =>
            // `handle` receives the request returned by `spi.onRequest`, not the original.
            Some(handle(spi.onRequest(prefix, method, req), method))
          case _ =>
            None
        }
    }
  }

  /**
   * Completed futures are built once and shared by every unmatched or unsupported request.
   */
  private val notFound: scala.concurrent.Future[akka.http.scaladsl.model.HttpResponse] = scala.concurrent.Future.successful[akka.http.scaladsl.model.HttpResponse](akka.http.scaladsl.model.HttpResponse(akka.http.scaladsl.model.StatusCodes.NotFound))

  private val unsupportedMediaType: scala.concurrent.Future[akka.http.scaladsl.model.HttpResponse] = scala.concurrent.Future.successful[akka.http.scaladsl.model.HttpResponse](akka.http.scaladsl.model.HttpResponse(akka.http.scaladsl.model.StatusCodes.UnsupportedMediaType))

  /**
   * Uses the default prefix and the default error mapper.
   */
  def apply(implementation: Actions)(implicit system: akka.actor.ClassicActorSystemProvider): akka.http.scaladsl.model.HttpRequest => scala.concurrent.Future[akka.http.scaladsl.model.HttpResponse] = {
    ActionsHandler.partial(implementation)(system)
      .orElse({ case _ => notFound })
  }

  def apply(implementation: Actions, eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers] )(implicit system: akka.actor.ClassicActorSystemProvider): akka.http.scaladsl.model.HttpRequest => scala.concurrent.Future[akka.http.scaladsl.model.HttpResponse] = {
    ActionsHandler.partial(implementation, Actions.name, eHandler)(system)
      .orElse({ case _ => notFound })
  }

  def apply(implementation: Actions, prefix: String)(implicit system: akka.actor.ClassicActorSystemProvider): akka.http.scaladsl.model.HttpRequest => scala.concurrent.Future[akka.http.scaladsl.model.HttpResponse] = {
    ActionsHandler.partial(implementation, prefix)(system)
      .orElse({ case _ => notFound })
  }

  def apply(implementation: Actions, prefix: String, eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers])(implicit system: akka.actor.ClassicActorSystemProvider): akka.http.scaladsl.model.HttpRequest => scala.concurrent.Future[akka.http.scaladsl.model.HttpResponse] = {
    ActionsHandler.partial(implementation, prefix, eHandler)(system)
      .orElse({ case _ => notFound })
  }

  /**
   * `concatOrNotFound` tries the Actions routes first, then reflection for the Actions descriptor,
   * and otherwise answers 404; the default prefix and error mapper apply.
   */
  def withServerReflection(implementation: Actions)(implicit system: akka.actor.ClassicActorSystemProvider): akka.http.scaladsl.model.HttpRequest => scala.concurrent.Future[akka.http.scaladsl.model.HttpResponse] = {
    akka.grpc.scaladsl.ServiceHandler.concatOrNotFound(
      ActionsHandler.partial(implementation)(system),
      akka.grpc.scaladsl.ServerReflection.partial(List(Actions))(system)
    )
  }

}
