/*
 * Describes the view service, which has one bidirectional streaming method, `handle`. It also
 * holds the serializers and the gRPC method descriptor that marshal `ViewStreamIn` and
 * `ViewStreamOut` for both clients and handlers.
 */
package com.elnero.protocol.view

import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated

@AkkaGrpcGenerated
trait Views {
  def handle(in: akka.stream.scaladsl.Source[ViewStreamIn, akka.NotUsed]): akka.stream.scaladsl.Source[ViewStreamOut, akka.NotUsed]
}

@AkkaGrpcGenerated
object Views extends akka.grpc.ServiceDescription {
  val name = "elnero.component.view.Views"
  /**
   * `Example.spec` reads the service's type from this file descriptor, and reflection serves it.
   */
  val descriptor = ViewProto.javaDescriptor
  object Serializers {
    val ViewStreamInSerializer: akka.grpc.scaladsl.ScalapbProtobufSerializer[ViewStreamIn] = new akka.grpc.scaladsl.ScalapbProtobufSerializer(ViewStreamIn.messageCompanion)
    val ViewStreamOutSerializer: akka.grpc.scaladsl.ScalapbProtobufSerializer[ViewStreamOut] = new akka.grpc.scaladsl.ScalapbProtobufSerializer(ViewStreamOut.messageCompanion)
  }
  
  @AkkaGrpcGenerated @ApiMayChange
  object MethodDescriptors {
    /**
     * The full method name is the service name and "Handle" joined by "/". It must match `name`
     * for requests to be routed to this method.
     */
    val handleDescriptor = io.grpc.MethodDescriptor.newBuilder[ViewStreamIn, ViewStreamOut]()
      .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
      .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("elnero.component.view.Views", "Handle"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(Serializers.ViewStreamInSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(Serializers.ViewStreamOutSerializer))
      .setSampledToLocalTracing(true)
      .build()
  }
}
