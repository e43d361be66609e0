/*
 * Routes gRPC requests to a BackofficeService implementation by turning each HTTP request into a
 * call on one of its ten methods. The partial method does the work: it matches the URI path
 * against the service prefix, negotiates the wire format, unmarshals the request body, calls the
 * implementation and marshals its result or mapped error. The apply overloads and
 * withServerReflection wrap that partial function so unmatched paths get a 404 response. Settings
 * not supplied fall back to BackofficeService.name as prefix and
 * GrpcExceptionHandler.defaultMapper for errors.
 */
package com.elnero.backoffice.backoffice

import akka.actor.{ActorSystem, ClassicActorSystemProvider}
import akka.annotation.ApiMayChange
import akka.grpc.internal.TelemetryExtension
import akka.grpc.scaladsl.{
  GrpcExceptionHandler,
  GrpcMarshalling,
  ServerReflection,
  ServiceHandler
}
import akka.grpc.{AkkaGrpcGenerated, Trailers}
import akka.http.scaladsl.model.{HttpRequest, HttpResponse, StatusCodes}
import akka.http.scaladsl.model.Uri.Path
import akka.stream.Materializer
import com.elnero.backoffice.backoffice.BackofficeService.Serializers._

import scala.concurrent.{ExecutionContext, Future}

@AkkaGrpcGenerated
@ApiMayChange
object BackofficeServiceHandler {

  /**
   * Built once and shared; every request whose path falls outside the handled routes gets this
   * same completed future.
   */
  private val notFound: Future[HttpResponse] = Future.successful(HttpResponse(StatusCodes.NotFound))

  /**
   * Returned by handle when GrpcMarshalling.negotiated yields None, meaning no reader and writer
   * could be chosen for the request.
   */
  private val unsupportedMediaType: Future[HttpResponse] =
    Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

  /**
   * Uses the default prefix and error mapper; the orElse catch-all makes the result a total
   * function, so any path not of the form /<prefix>/<method> answers 404.
   */
  def apply(
      implementation: BackofficeService
  )(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation).orElse { case _ => notFound }

  /**
   * Same as the default route under BackofficeService.name, but errors raised during a call are
   * turned into trailers by the given eHandler.
   */
  def apply(implementation: BackofficeService, eHandler: ActorSystem => PartialFunction[Throwable, Trailers])(
      implicit system: ClassicActorSystemProvider
  ): HttpRequest => Future[HttpResponse] =
    partial(implementation, BackofficeService.name, eHandler).orElse { case _ => notFound }

  /**
   * Serves the methods under a caller-chosen first path segment in place of the service name, with
   * the default error mapper.
   */
  def apply(implementation: BackofficeService, prefix: String)(
      implicit system: ClassicActorSystemProvider
  ): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse { case _ => notFound }

  /**
   * Combines a custom prefix with a custom error mapper; unmatched paths still answer 404.
   */
  def apply(
      implementation: BackofficeService,
      prefix: String,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers]
  )(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse { case _ => notFound }

  /**
   * concatOrNotFound tries this service's routes first, then the reflection routes for
   * BackofficeService, and answers 404 when neither matches.
   */
  def withServerReflection(
      implementation: BackofficeService
  )(implicit system: ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    ServiceHandler.concatOrNotFound(
      partial(implementation),
      ServerReflection.partial(List(BackofficeService))
    )

  /**
   * Creates a `PartialFunction` that handles the requests of the service under the given path prefix.
   */
  def partial(
      implementation: BackofficeService,
      prefix: String = BackofficeService.name,
      eHandler: ActorSystem => PartialFunction[Throwable, Trailers] =
        system => GrpcExceptionHandler.defaultMapper(system)
  )(implicit
      system: ClassicActorSystemProvider
  ): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // The materializer comes from the actor system; its execution context runs every flatMap, map
    // and recoverWith step below.
    implicit val mat: Materializer = akka.stream.SystemMaterializer(system).materializer
    implicit val ec: ExecutionContext = mat.executionContext
    // The telemetry hook sees each matched request before handling, and the request it returns is
    // the one handled.
    val spi = TelemetryExtension(system).spi

    // negotiated picks a reader and writer from the request's content type; when none fits it
    // returns None and the fallback answers 415.
    def handle(request: HttpRequest, method: String): Future[HttpResponse] = {
      GrpcMarshalling.negotiated(
        request,
        (reader, writer) =>
          (method match {
            // Every case has the same three steps: unmarshal the body with the request serializer,
            // call the implementation, and marshal its result with the response serializer; a
            // failure at any step skips to recoverWith.
            case "ListEventSourcedEntityEvents" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  ListEventSourcedEntityEventsRequestSerializer,
                  mat,
                  reader
                )
                .flatMap { arg =>
                  implementation.listEventSourcedEntityEvents(arg)
                }
                .map { e =>
                  GrpcMarshalling
                    .marshal(e, eHandler)(
                      ListEventSourcedEntityEventsResponseSerializer,
                      writer,
                      system
                    )
                }
            // Four methods take a ProjectionId: this one, PauseProjection, ResumeProjection and
            // ClearProjectionOffset. Only this one returns data; the other three reply with Empty.
            case "GetProjectionStatus" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  ProjectionIdSerializer,
                  mat,
                  reader
                )
                .flatMap { arg =>
                  implementation.getProjectionStatus(arg)
                }
                .map { e =>
                  GrpcMarshalling
                    .marshal(e, eHandler)(
                      ProjectionStatusSerializer,
                      writer,
                      system
                    )
                }
            case "ListEntityIds" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  ListEntityIdsRequestSerializer,
                  mat,
                  reader
                )
                .flatMap { arg =>
                  implementation.listEntityIds(arg)
                }
                .map { e =>
                  GrpcMarshalling
                    .marshal(e, eHandler)(
                      ListEntityIdsResponseSerializer,
                      writer,
                      system
                    )
                }
            // The implementation's result is marshalled with EmptySerializer, so the reply body
            // carries no fields.
            case "PauseProjection" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  ProjectionIdSerializer,
                  mat,
                  reader
                )
                .flatMap { arg =>
                  implementation.pauseProjection(arg)
                }
                .map { e =>
                  GrpcMarshalling
                    .marshal(e, eHandler)(EmptySerializer, writer, system)
                }
            case "GetEntityState" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  GetEntityStateRequestSerializer,
                  mat,
                  reader
                )
                .flatMap { arg =>
                  implementation.getEntityState(arg)
                }
                .map { e =>
                  GrpcMarshalling
                    .marshal(e, eHandler)(
                      EntityStateSerializer,
                      writer,
                      system
                    )
                }
            // Takes an Empty request, so the body is still read through EmptySerializer before the
            // implementation is called.
            case "GetDiscoverySpec" =>
              GrpcMarshalling
                .unmarshal(request.entity)(EmptySerializer, mat, reader)
                .flatMap { arg =>
                  implementation.getDiscoverySpec(arg)
                }
                .map { e =>
                  GrpcMarshalling
                    .marshal(e, eHandler)(SpecSerializer, writer, system)
                }
            // Like the projection control calls, the reply is Empty; the request type is
            // UpdateProjectionOffsetReq rather than a bare ProjectionId.
            case "UpdateProjectionOffset" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  UpdateProjectionOffsetReqSerializer,
                  mat,
                  reader
                )
                .flatMap { arg =>
                  implementation.updateProjectionOffset(arg)
                }
                .map { e =>
                  GrpcMarshalling
                    .marshal(e, eHandler)(EmptySerializer, writer, system)
                }
            case "ListComponents" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  ListComponentsRequestSerializer,
                  mat,
                  reader
                )
                .flatMap { arg =>
                  implementation.listComponents(arg)
                }
                .map { e =>
                  GrpcMarshalling
                    .marshal(e, eHandler)(
                      ListComponentsResponseSerializer,
                      writer,
                      system
                    )
                }
            case "ResumeProjection" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  ProjectionIdSerializer,
                  mat,
                  reader
                )
                .flatMap { arg =>
                  implementation.resumeProjection(arg)
                }
                .map { e =>
                  GrpcMarshalling
                    .marshal(e, eHandler)(EmptySerializer, writer, system)
                }
            case "ClearProjectionOffset" =>
              GrpcMarshalling
                .unmarshal(request.entity)(
                  ProjectionIdSerializer,
                  mat,
                  reader
                )
                .flatMap { arg =>
                  implementation.clearProjectionOffset(arg)
                }
                .map { e =>
                  GrpcMarshalling
                    .marshal(e, eHandler)(EmptySerializer, writer, system)
                }

            // A method segment matching no case, e.g. "listEntityIds" with a lowercase first
            // letter, fails here; recoverWith then passes the NotImplementedError through
            // eHandler, so the client gets a gRPC error in trailers, not a 404.
            case _ =>
              Future.failed(new NotImplementedError(s"Not implemented: $method"))
          }).recoverWith(
            GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer)
          )
      ).getOrElse(unsupportedMediaType)
    }

    // Function.unlift makes a PartialFunction that is defined only where the block returns Some.
    // Callers' orElse therefore tests the path before any telemetry or handling runs.
    Function.unlift { (req: HttpRequest) =>
      // Only paths of the form /<prefix>/<method> are handled
      req.uri.path match {
        // Requires exactly two segments. With the default prefix, "/<name>/GetEntityState"
        // matches, while "/<name>/GetEntityState/x" or a different first segment gives None.
        case Path.Slash(Path.Segment(service, Path.Slash(Path.Segment(method, Path.Empty))))
            if prefix == service =>
          // The raw method segment is passed on, so the match in handle is case-sensitive and
          // exact.
          Some(handle(spi.onRequest(prefix, method, req), method))
        case _ => None
      }
    }
  }

}
