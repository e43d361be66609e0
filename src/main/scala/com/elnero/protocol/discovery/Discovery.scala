/*
 * Defines the Discovery gRPC service for Akka gRPC as a trait of four calls, each taking one
 * request and returning one response asynchronously, plus a companion object that describes the
 * service to the runtime. Each message type is bound to a ScalaPB protobuf serializer. The method
 * descriptors wrap those serializers in marshallers under full names of the form
 * "elnero.protocol.Discovery/<Method>". Clients and servers route calls by these full names, so
 * the service name and the descriptors must stay in step.
 */
package com.elnero.protocol.discovery

import akka.annotation.ApiMayChange
import akka.grpc.{AkkaGrpcGenerated, ServiceDescription}
import akka.grpc.scaladsl.ScalapbProtobufSerializer
import com.google.protobuf.empty.Empty

import scala.concurrent.Future

@AkkaGrpcGenerated
trait Discovery {
  /**
   * Discover takes a ProxyInfo and completes the returned Future with a Spec.
   */
  def discover(in: com.elnero.protocol.discovery.ProxyInfo): scala.concurrent.Future[com.elnero.protocol.discovery.Spec]
  def reportError(in: com.elnero.protocol.discovery.UserFunctionError): Future[Empty]
  def proxyTerminated(in: Empty): Future[Empty]
  def healthCheck(in: Empty): Future[Empty]
}
@AkkaGrpcGenerated
object Discovery extends ServiceDescription {
  
  /**
   * This is the prefix of every full method name set below. Changing it here alone would leave the
   * descriptors on the old service path.
   */
  val name = "elnero.protocol.Discovery"
  
  /**
   * This is the protobuf schema for the service and its messages, taken from DiscoveryProto's Java
   * descriptor.
   */
  val descriptor: com.google.protobuf.Descriptors.FileDescriptor = com.elnero.protocol.discovery.DiscoveryProto.javaDescriptor
  
  // serializers
  object Serializers {
    /**
     * There is one serializer per message type, shared by every descriptor that uses that type.
     * EmptySerializer serves ReportError's response and both sides of ProxyTerminated and
     * HealthCheck.
     */
    val ProxyInfoSerializer = new ScalapbProtobufSerializer(com.elnero.protocol.discovery.ProxyInfo.messageCompanion)
    val UserFunctionErrorSerializer = new ScalapbProtobufSerializer(com.elnero.protocol.discovery.UserFunctionError.messageCompanion)
    val EmptySerializer = new ScalapbProtobufSerializer(com.google.protobuf.empty.Empty.messageCompanion)
    val SpecSerializer = new ScalapbProtobufSerializer(com.elnero.protocol.discovery.Spec.messageCompanion)
  }
  
  @AkkaGrpcGenerated
  @ApiMayChange
  object MethodDescriptors {
    /**
     * Each descriptor pairs the UNARY type with marshallers that must match its type parameters.
     * For example, Discover reads ProxyInfo through ProxyInfoSerializer and writes Spec through
     * SpecSerializer.
     */
    val discoverDescriptor: io.grpc.MethodDescriptor[com.elnero.protocol.discovery.ProxyInfo, com.elnero.protocol.discovery.Spec] =
      io.grpc.MethodDescriptor.newBuilder[com.elnero.protocol.discovery.ProxyInfo, com.elnero.protocol.discovery.Spec]()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName("elnero.protocol.Discovery/Discover")
          .setRequestMarshaller(new akka.grpc.internal.Marshaller(Serializers.ProxyInfoSerializer))
          .setResponseMarshaller(new akka.grpc.internal.Marshaller(Serializers.SpecSerializer))
          .setSampledToLocalTracing(true)
          .build()
    val reportErrorDescriptor: io.grpc.MethodDescriptor[com.elnero.protocol.discovery.UserFunctionError, Empty] =
      io.grpc.MethodDescriptor.newBuilder[com.elnero.protocol.discovery.UserFunctionError, Empty]()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName("elnero.protocol.Discovery/ReportError")
          .setRequestMarshaller(new akka.grpc.internal.Marshaller(Serializers.UserFunctionErrorSerializer))
          .setResponseMarshaller(new akka.grpc.internal.Marshaller(Serializers.EmptySerializer))
          .setSampledToLocalTracing(true)
          .build()
    /**
     * ProxyTerminated and HealthCheck both carry Empty in and out, so only the full method name
     * tells them apart.
     */
    val proxyTerminatedDescriptor: io.grpc.MethodDescriptor[Empty, Empty] =
      io.grpc.MethodDescriptor.newBuilder[Empty, Empty]()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName("elnero.protocol.Discovery/ProxyTerminated")
          .setRequestMarshaller(new akka.grpc.internal.Marshaller(Serializers.EmptySerializer))
          .setResponseMarshaller(new akka.grpc.internal.Marshaller(Serializers.EmptySerializer))
          .setSampledToLocalTracing(true)
          .build()
    val healthCheckDescriptor: io.grpc.MethodDescriptor[Empty, Empty] =
      io.grpc.MethodDescriptor.newBuilder[Empty, Empty]()
          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
          .setFullMethodName("elnero.protocol.Discovery/HealthCheck")
          .setRequestMarshaller(new akka.grpc.internal.Marshaller(Serializers.EmptySerializer))
          .setResponseMarshaller(new akka.grpc.internal.Marshaller(Serializers.EmptySerializer))
          .setSampledToLocalTracing(true)
          .build()
  }
}
