/*
 * Serves Example's handlers on a real Akka HTTP server and calls every service with the grpc-java
 * client over a plaintext channel. The object holds one actor system and one discovery and store
 * shared by all tests, with `channel` bound to the combined handler. `serve` opens further servers
 * and channels, all of which `stop` closes. `unary` and `stream` block for at most 10 seconds.
 */
package com.elnero

import java.util.concurrent.TimeUnit.SECONDS

import akka.actor.ActorSystem
import akka.http.scaladsl.Http
import akka.http.scaladsl.model.{ HttpRequest, HttpResponse }
import com.elnero.backoffice.backoffice._
import com.elnero.example.Example
import com.elnero.protocol.action.{ ActionCommand, Actions, ActionsHandler }
import com.elnero.protocol.component.{ Failure, Metadata, MetadataEntry }
import com.elnero.protocol.discovery._
import com.elnero.protocol.entity.Command
import com.elnero.protocol.value_entity._
import com.elnero.protocol.view._
import com.google.protobuf.ByteString
import com.google.protobuf.any.{ Any => ProtoAny }
import com.google.protobuf.empty.Empty
import grpc.reflection.v1alpha.reflection.{ ServerReflection, ServerReflectionRequest }
import grpc.reflection.v1alpha.reflection.ServerReflectionRequest.MessageRequest
import io.grpc.{ CallOptions, ManagedChannel, ManagedChannelBuilder, MethodDescriptor }
import io.grpc.stub.{ ClientCalls, StreamObserver }
import org.junit.Assert._
import org.junit.{ AfterClass, Test }

import scala.concurrent.{ Await, Future, Promise }
import scala.concurrent.duration._
import scala.jdk.CollectionConverters._

object ServicesTest {
  /**
   * `Example.config` turns HTTP/2 on, which the gRPC client needs to connect over plaintext.
   */
  implicit val system: ActorSystem = ActorSystem("test", Example.config)
  /**
   * Every channel is kept so that `stop` can shut it down.
   */
  private var channels = List.empty[ManagedChannel]
  val discovery = new Example.ExampleDiscovery
  val store = new Example.ValueStore
  val channel = serve(Example.handler(discovery, store))

  /** Binds the handler with Akka HTTP on a free port and opens a plaintext gRPC channel to it. */
  def serve(handler: HttpRequest => Future[HttpResponse]): ManagedChannel = {
    // Port 0 lets the OS pick a free port, and the real port is read from the binding.
    val binding = Await.result(Http().newServerAt("127.0.0.1", 0).bind(handler), 10.seconds)
    channels ::= ManagedChannelBuilder.forAddress("127.0.0.1", binding.localAddress.getPort).usePlaintext().build()
    channels.head
  }

  /**
   * A `def`, so each call gets a deadline 10 seconds from its own start rather than from class
   * init.
   */
  def options = CallOptions.DEFAULT.withDeadlineAfter(10, SECONDS)

  def unary[Req, Resp](method: MethodDescriptor[Req, Resp], request: Req): Resp =
    ClientCalls.blockingUnaryCall(channel, method, options, request)

  /** Sends the requests on one call and collects every response until the server completes. */
  def stream[Req, Resp](method: MethodDescriptor[Req, Resp], requests: Req*)(implicit on: ManagedChannel = channel): Seq[Resp] = {
    val done = Promise[Seq[Resp]]()
    val responses = Vector.newBuilder[Resp]
    // Used for client-streaming and bidirectional methods alike. All requests are sent, the call
    // is half-closed, and the responses are whatever arrived before completion.
    val out = ClientCalls.asyncBidiStreamingCall(on.newCall(method, options), new StreamObserver[Resp] {
      def onNext(response: Resp): Unit = responses += response
      def onError(t: Throwable): Unit = done.failure(t)
      def onCompleted(): Unit = done.success(responses.result())
    })
    // Sending the requests and then half-closing matters: the streamed-in action replies only
    // after the client completes.
    requests.foreach(out.onNext)
    out.onCompleted()
    // A failed call rethrows its status exception here.
    Await.result(done.future, 10.seconds)
  }

  /**
   * The tests read the text back with `value.toStringUtf8`.
   */
  def any(text: String) = Some(ProtoAny("type.googleapis.com/example.Text", ByteString.copyFromUtf8(text)))

  /** Runs one value entity stream: init with the first value, then one command per further value. */
  def valueEntity(service: String, id: String, values: String*): Seq[ValueEntityStreamOut] =
    stream(ValueEntities.MethodDescriptors.handleDescriptor,
      ValueEntityStreamIn(ValueEntityStreamIn.Message.Init(ValueEntityInit(service, id, any(values.head)))) +:
        values.tail.zipWithIndex.map { case (v, i) =>
          // Command ids start at 1. For example, "v0", "v1", "v2" give an Init with v0, command 1
          // with v1 and command 2 with v2. `values` must not be empty.
          ValueEntityStreamIn(ValueEntityStreamIn.Message.Command(Command(id, i + 1L, "Set", any(v))))
        }: _*)

  @AfterClass def stop(): Unit = {
    // Channels are closed before the actor system that serves them is terminated.
    channels.foreach(_.shutdownNow())
    Await.result(system.terminate(), 10.seconds)
  }
}

class ServicesTest {
  import ServicesTest._

  @Test def discoveryCallsReachTheImplementation(): Unit = {
    import Discovery.MethodDescriptors._
    assertEquals(Example.services.map(_.name), unary(discoverDescriptor, ProxyInfo("proxy", "1.0")).components.map(_.serviceName))
    assertEquals(Empty(), unary(reportErrorDescriptor, UserFunctionError("bad descriptor")))
    // The same `discovery` instance is behind the server, so its queue shows the reported message.
    assertTrue(discovery.errors.contains("bad descriptor"))
    assertEquals(Empty(), unary(proxyTerminatedDescriptor, Empty()))
    assertEquals(Empty(), unary(healthCheckDescriptor, Empty()))
  }

  @Test def actionsCarryDataInAllFourCallShapes(): Unit = {
    import Actions.MethodDescriptors._
    def command(name: String, entries: String*) =
      ActionCommand("svc", name, any(name), Some(Metadata(entries.map(MetadataEntry("k", _)))))
    assertEquals(any("a"), unary(handleUnaryDescriptor, command("a")).getReply.payload)
    val in = stream(handleStreamedInDescriptor, command("a"), command("b"), command("c"))
    // Three commands give one reply: c's payload and the names a, b, c.
    assertEquals(Seq(("c", Seq("a", "b", "c"))), in.map(r => (r.getReply.getPayload.value.toStringUtf8, r.getReply.getMetadata.entries.map(_.value))))
    // The blocking iterator ends when the server completes, after one reply per metadata entry.
    val out = ClientCalls.blockingServerStreamingCall(channel, handleStreamedOutDescriptor, options, command("o", "x", "y")).asScala.toSeq
    assertEquals(Seq(("o", "x"), ("o", "y")), out.map(r => (r.getReply.getPayload.value.toStringUtf8, r.getReply.getMetadata.entries.head.value)))
    val both = stream(handleStreamedDescriptor, command("a", "1"), command("b", "2"))
    assertEquals(Seq(any("a"), any("b")), both.map(_.getReply.payload))
  }

  @Test def valueEntityStreamRepliesWithTheValueKeptPerEntity(): Unit = {
    // A stream that starts with a command has no entity, so the reply is a failure with the
    // command's id, 7.
    val failure = stream(ValueEntities.MethodDescriptors.handleDescriptor,
      ValueEntityStreamIn(ValueEntityStreamIn.Message.Command(Command("e", 7L, "Set", any("x")))))
    assertEquals(Seq(Failure(7L, "no init before command")), failure.map(_.getFailure))
    val replies = valueEntity("cart", "c1", "v0", "v1", "v2").map(_.getReply)
    // Each reply pairs the previous value with the new state.
    assertEquals(Seq((1L, any("v0"), any("v1")), (2L, any("v1"), any("v2"))), replies.map(r => (r.commandId, r.getReply.payload, r.state)))
  }

  @Test def viewStreamUpsertsARowPerEvent(): Unit = {
    val events = Seq("Added", "Removed").map(name => ViewStreamIn(ViewStreamIn.Message.Receive(ReceiveEvent("shop", name, any(name)))))
    val rows = stream(Views.MethodDescriptors.handleDescriptor, events: _*).map(_.getUpsert.getRow)
    // Key parts are ordered service name first, then command name.
    assertEquals(Seq(Seq("shop", "Added"), Seq("shop", "Removed")), rows.map(_.getKey.parts.map(_.getStringPart)))
    assertEquals(Seq(any("Added"), any("Removed")), rows.map(_.value))
  }

  @Test def backofficeAnswersEachOfItsMethods(): Unit = {
    import BackofficeService.MethodDescriptors._
    // Seeds entity bo/b1 with Init v0 and one command v1. The events are therefore only v1, and
    // the state is v1.
    valueEntity("bo", "b1", "v0", "v1")
    assertEquals(Example.spec, unary(getDiscoverySpecDescriptor, Empty()))
    // The component type "Views" matches only the view component.
    assertEquals(Seq(Views.name), unary(listComponentsDescriptor, ListComponentsRequest("Views")).components.map(_.serviceName))
    assertEquals(Seq("b1"), unary(listEntityIdsDescriptor, ListEntityIdsRequest("bo")).entityIds)
    assertEquals(any("v1").toSeq, unary(listEventSourcedEntityEventsDescriptor, ListEventSourcedEntityEventsRequest("bo", "b1")).events)
    assertEquals(any("v1"), unary(getEntityStateDescriptor, GetEntityStateRequest("bo", "b1")).state)
    val id = ProjectionId("p")
    // A `def`, so every read makes a new call.
    def status = unary(getProjectionStatusDescriptor, id)
    unary(pauseProjectionDescriptor, id)
    unary(updateProjectionOffsetDescriptor, UpdateProjectionOffsetReq(Some(id), 42L))
    // Pause and offset are both kept, because each `update` starts from the stored status.
    assertEquals(ProjectionStatus(Some(id), paused = true, offset = 42L), status)
    unary(resumeProjectionDescriptor, id)
    unary(clearProjectionOffsetDescriptor, id)
    // After resume and clear, the status equals the default for this id.
    assertEquals(ProjectionStatus(Some(id)), status)
  }

  @Test def eachHandlerServesReflectionForItsService(): Unit = {
    val handlers = Seq(
      Discovery -> DiscoveryHandler.withServerReflection(discovery),
      Actions -> ActionsHandler.withServerReflection(new Example.EchoActions),
      ValueEntities -> ValueEntitiesHandler.withServerReflection(store),
      Views -> ViewsHandler.withServerReflection(new Example.ExampleViews),
      BackofficeService -> BackofficeServiceHandler.withServerReflection(new Example.ExampleBackoffice(store)))
    for ((service, handler) <- handlers) {
      // Each handler runs on its own server. The two requests on one reflection stream get one
      // response each, in order. Any other count fails the pattern with a MatchError.
      val Seq(listed, file) = stream(ServerReflection.MethodDescriptors.serverReflectionInfoDescriptor,
        ServerReflectionRequest(messageRequest = MessageRequest.ListServices("*")),
        ServerReflectionRequest(messageRequest = MessageRequest.FileContainingSymbol(service.name)))(serve(handler))
      assertTrue(listed.getListServicesResponse.service.map(_.name).contains(service.name))
      val proto = com.google.protobuf.DescriptorProtos.FileDescriptorProto.parseFrom(file.getFileDescriptorResponse.fileDescriptorProto.head)
      assertEquals(service.descriptor.getName, proto.getName)
      // The package and the first service name rebuild the full name, so the returned file must be
      // the one that declares the service.
      assertEquals(service.name, proto.getPackage + "." + proto.getService(0).getName)
    }
  }
}
