/*
 * Checks routing for each service's handler factory: the four `apply` overloads and `partial`,
 * each backed by a failing implementation. No server is started; requests go straight into the
 * handler functions. `all` holds one `Routes` per service, `post` builds a gRPC request and
 * `answer` reduces a response to its HTTP status and its grpc-status. The tests cover unknown
 * methods, wrong content types, foreign paths, custom prefixes and error mapping.
 */
package com.elnero

import akka.actor.ActorSystem
import akka.grpc.Trailers
import akka.http.scaladsl.model._
import akka.stream.scaladsl.Sink
import com.elnero.backoffice.backoffice.{ BackofficeService, BackofficeServiceHandler }
import com.elnero.protocol.action.{ Actions, ActionsHandler }
import com.elnero.protocol.discovery.{ Discovery, DiscoveryHandler }
import com.elnero.protocol.value_entity.{ ValueEntities, ValueEntitiesHandler }
import com.elnero.protocol.view.{ Views, ViewsHandler }
import io.grpc.Status
import org.junit.Assert._
import org.junit.{ AfterClass, Test }

import scala.concurrent.{ Await, Future }
import scala.concurrent.duration._
import scala.reflect.ClassTag

object RoutingTest {
  /**
   * Logging is off so that the expected failures don't print.
   */
  implicit val system: ActorSystem = ActorSystem("routing", com.typesafe.config.ConfigFactory.parseString("akka.loglevel = OFF"))
  type EHandler = ActorSystem => PartialFunction[Throwable, Trailers]
  type Handler = HttpRequest => Future[HttpResponse]

  /** The four `apply` overloads and `partial` of one handler, and one method that it serves. */
  case class Routes(name: String, method: String, plain: Handler, prefixed: String => Handler, mapped: EHandler => Handler,
      both: (String, EHandler) => Handler, partial: PartialFunction[HttpRequest, Future[HttpResponse]])

  /** An implementation whose every method fails: a failed Future, or a throw for a Source. */
  def failing[T](implicit tag: ClassTag[T]): T =
    // The JDK dynamic proxy implements the trait at run time. Methods that return a Future fail
    // asynchronously, and all others, such as Source-returning streaming methods, throw on the
    // call.
    java.lang.reflect.Proxy.newProxyInstance(getClass.getClassLoader, Array(tag.runtimeClass), (_, method, _) =>
      if (method.getReturnType == classOf[Future[_]]) Future.failed(new IllegalStateException("boom"))
      else throw new IllegalStateException("boom")).asInstanceOf[T]

  val all: Seq[Routes] = Seq(
    { val i = failing[Discovery]
      // `_: String` picks the overload with a prefix, `_: EHandler` the one with an error mapper,
      // and `(_, _)` the one with both.
      Routes(Discovery.name, "HealthCheck", DiscoveryHandler(i), DiscoveryHandler(i, _: String), DiscoveryHandler(i, _: EHandler),
        DiscoveryHandler(i, _, _), DiscoveryHandler.partial(i)) },
    { val i = failing[Actions]
      Routes(Actions.name, "HandleUnary", ActionsHandler(i), ActionsHandler(i, _: String), ActionsHandler(i, _: EHandler),
        ActionsHandler(i, _, _), ActionsHandler.partial(i)) },
    { val i = failing[ValueEntities]
      Routes(ValueEntities.name, "Handle", ValueEntitiesHandler(i), ValueEntitiesHandler(i, _: String),
        ValueEntitiesHandler(i, _: EHandler), ValueEntitiesHandler(i, _, _), ValueEntitiesHandler.partial(i)) },
    { val i = failing[Views]
      Routes(Views.name, "Handle", ViewsHandler(i), ViewsHandler(i, _: String), ViewsHandler(i, _: EHandler),
        ViewsHandler(i, _, _), ViewsHandler.partial(i)) },
    { val i = failing[BackofficeService]
      Routes(BackofficeService.name, "GetDiscoverySpec", BackofficeServiceHandler(i), BackofficeServiceHandler(i, _: String),
        BackofficeServiceHandler(i, _: EHandler), BackofficeServiceHandler(i, _, _), BackofficeServiceHandler.partial(i)) })

  /**
   * Without this content type, the handlers answer 415.
   */
  val grpc = ContentType(MediaType.applicationBinary("grpc", MediaType.NotCompressible))
  /**
   * Maps only `IllegalStateException`, which is the exception `failing` raises.
   */
  val failedPrecondition: EHandler = _ => { case _: IllegalStateException => Trailers(Status.FAILED_PRECONDITION) }

  /** A request carrying one empty gRPC message frame. */
  def post(path: String, contentType: ContentType = grpc) =
    HttpRequest(HttpMethods.POST, path, entity = HttpEntity(contentType, Array[Byte](0, 0, 0, 0, 0)))

  /** The HTTP status, and the gRPC status from the response's trailer, if any. */
  def answer(response: Future[HttpResponse]): (Int, Option[Int]) = {
    val r = Await.result(response, 10.seconds)
    val trailer = r.entity match {
      case HttpEntity.Chunked(_, chunks) =>
        // The grpc-status travels in the trailer of the last chunk. A chunked response without a
        // LastChunk gives no trailer.
        Await.result(chunks.collect { case last: HttpEntity.LastChunk => last.trailer }.runWith(Sink.headOption), 10.seconds).toSeq.flatten
      // A strict response, such as 404 or 415, has no trailer. Its bytes are discarded so that the
      // entity is consumed.
      case entity => entity.discardBytes(); Nil
    }
    (r.status.intValue, trailer.find(_.is("grpc-status")).map(_.value.toInt))
  }

  /**
   * Runs once after all tests and shuts down the shared actor system.
   */
  @AfterClass def stop(): Unit = Await.result(system.terminate(), 10.seconds)
}

class RoutingTest {
  import RoutingTest._

  @Test def unknownMethodUnderThePrefixIsUnimplemented(): Unit =
    // An unknown method under a known service answers HTTP 200 with UNIMPLEMENTED in the trailer.
    for (r <- all) assertEquals(r.name, (200, Some(Status.Code.UNIMPLEMENTED.value)), answer(r.plain(post(s"/${r.name}/Nope"))))

  @Test def nonGrpcContentTypeIsUnsupportedMediaType(): Unit =
    // The wrong content type gives 415 with no gRPC status.
    for (r <- all) assertEquals(r.name, (415, None), answer(r.plain(post(s"/${r.name}/${r.method}", ContentTypes.`text/plain(UTF-8)`))))

  @Test def otherPathIsNotFoundFromApplyAndNotHandledByPartial(): Unit =
    for (r <- all) {
      // A foreign service name, or an extra path segment, gets 404 from `apply`. `partial` is not
      // defined for these paths, so a combined handler can try the next partial.
      assertEquals(r.name, (404, None), answer(r.plain(post(s"/other.Service/${r.method}"))))
      assertEquals(r.name, (404, None), answer(r.plain(post(s"/${r.name}/${r.method}/extra"))))
      assertFalse(r.name, r.partial.isDefinedAt(post(s"/other.Service/${r.method}")))
      assertTrue(r.name, r.partial.isDefinedAt(post(s"/${r.name}/${r.method}")))
    }

  @Test def customPrefixReplacesTheServiceName(): Unit =
    for (r <- all) {
      // The prefix replaces the service name: the old path gets 404, and the custom path is
      // routed, with the error mapper still applied.
      assertEquals(r.name, (200, Some(Status.Code.UNIMPLEMENTED.value)), answer(r.prefixed("custom")(post("/custom/Nope"))))
      assertEquals(r.name, (404, None), answer(r.prefixed("custom")(post(s"/${r.name}/${r.method}"))))
      assertEquals(r.name, (200, Some(Status.Code.FAILED_PRECONDITION.value)),
        answer(r.both("custom", failedPrecondition)(post(s"/custom/${r.method}"))))
    }

  @Test def failedImplementationBecomesTheStatusThatEHandlerMapsItTo(): Unit =
    for (r <- all) {
      // Without a mapper, the failure becomes INTERNAL. With `failedPrecondition`, it becomes
      // FAILED_PRECONDITION.
      assertEquals(r.name, (200, Some(Status.Code.INTERNAL.value)), answer(r.plain(post(s"/${r.name}/${r.method}"))))
      assertEquals(r.name, (200, Some(Status.Code.FAILED_PRECONDITION.value)), answer(r.mapped(failedPrecondition)(post(s"/${r.name}/${r.method}"))))
    }
}
