/*
 * Declares a gRPC service that takes ActionCommand messages and returns ActionResponse messages,
 * and describes how that service is served. The trait offers four handlers, one for each gRPC call
 * shape. The companion object supplies the service name, the protobuf file descriptor, one ScalaPB
 * serializer per message type and a MethodDescriptor per handler. Each descriptor wraps the
 * command serializer as its request marshaller and the response serializer as its response
 * marshaller.
 */
package com.elnero.protocol.action

import akka.annotation.ApiMayChange
import akka.grpc.internal.Marshaller
import akka.grpc.AkkaGrpcGenerated
import io.grpc.MethodDescriptor
import scala.concurrent.Future
import com.elnero.protocol.action.{ActionCommand => ComElneroProtocolActionActionCommand}
import com.elnero.protocol.action.{ActionResponse => ComElneroProtocolActionActionResponse}

/**
 * Handlers that return one reply give a Future, and handlers that return many replies give an
 * akka-stream Source, so the two streaming-in handlers receive their commands as a Source too.
 */
@AkkaGrpcGenerated
trait Actions {

  /**
   * Handle a single request and return a single reply.
   *
   */
  def handleUnary(in: ComElneroProtocolActionActionCommand): Future[ComElneroProtocolActionActionResponse]

  /**
   * Handle a stream of requests and return a single reply.
   *
   */
  def handleStreamedIn(in: akka.stream.scaladsl.Source[ComElneroProtocolActionActionCommand, akka.NotUsed]): Future[ComElneroProtocolActionActionResponse]

  /**
   * Handle a single request and return a stream of replies.
   *
   */
  def handleStreamedOut(in: ComElneroProtocolActionActionCommand): akka.stream.scaladsl.Source[ComElneroProtocolActionActionResponse, akka.NotUsed]

  /**
   * Handle a stream of requests and return a stream of replies.
   *
   */
  def handleStreamed(in: akka.stream.scaladsl.Source[ComElneroProtocolActionActionCommand, akka.NotUsed]): akka.stream.scaladsl.Source[ComElneroProtocolActionActionResponse, akka.NotUsed]
}

@AkkaGrpcGenerated
object Actions extends akka.grpc.ServiceDescription {
  /**
   * The same service name appears again in every generateFullMethodName call below, so a rename
   * must change all five strings together.
   */
  val name = "elnero.component.action.Actions"

  val descriptor = ActionProto.javaDescriptor

  /**
   * Only one serializer exists per message type, and all four method descriptors reuse it.
   */
  object Serializers {
    val ActionCommandSerializer = new akka.grpc.scaladsl.ScalapbProtobufSerializer(com.elnero.protocol.action.ActionCommand.messageCompanion)
    val ActionResponseSerializer = new akka.grpc.scaladsl.ScalapbProtobufSerializer(com.elnero.protocol.action.ActionResponse.messageCompanion)
  }

  @AkkaGrpcGenerated @ApiMayChange
  object MethodDescriptors {
    /**
     * generateFullMethodName joins the service and method with a slash, giving
     * "elnero.component.action.Actions/HandleUnary" as the path that gRPC routes on.
     */
    val handleUnaryDescriptor: MethodDescriptor[com.elnero.protocol.action.ActionCommand, com.elnero.protocol.action.ActionResponse] =
      MethodDescriptor.newBuilder()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("elnero.component.action.Actions", "HandleUnary"))
        .setRequestMarshaller(new Marshaller(Serializers.ActionCommandSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.ActionResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()

    /**
     * CLIENT_STREAMING matches handleStreamedIn, which takes many commands and returns one
     * response, while the marshallers stay the same as in the unary case.
     */
    val handleStreamedInDescriptor: MethodDescriptor[com.elnero.protocol.action.ActionCommand, com.elnero.protocol.action.ActionResponse] =
      MethodDescriptor.newBuilder()
        .setType(MethodDescriptor.MethodType.CLIENT_STREAMING)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("elnero.component.action.Actions", "HandleStreamedIn"))
        .setRequestMarshaller(new Marshaller(Serializers.ActionCommandSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.ActionResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()

    /**
     * SERVER_STREAMING matches handleStreamedOut, which takes one command and returns a stream of
     * responses.
     */
    val handleStreamedOutDescriptor: MethodDescriptor[com.elnero.protocol.action.ActionCommand, com.elnero.protocol.action.ActionResponse] =
      MethodDescriptor.newBuilder()
        .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("elnero.component.action.Actions", "HandleStreamedOut"))
        .setRequestMarshaller(new Marshaller(Serializers.ActionCommandSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.ActionResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()

    /**
     * BIDI_STREAMING matches handleStreamed, which streams in both directions, and only the call
     * type and method name differ from the other three descriptors.
     */
    val handleStreamedDescriptor: MethodDescriptor[com.elnero.protocol.action.ActionCommand, com.elnero.protocol.action.ActionResponse] =
      MethodDescriptor.newBuilder()
        .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("elnero.component.action.Actions", "HandleStreamed"))
        .setRequestMarshaller(new Marshaller(Serializers.ActionCommandSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.ActionResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()

  }
}
