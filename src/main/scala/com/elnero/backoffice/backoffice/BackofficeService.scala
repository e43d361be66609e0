/*
 * Describes a gRPC service for inspecting an application's components, entity ids, entity state
 * and event-sourced events, and for pausing, resuming, querying and moving the offsets of its
 * projections. The object supplies the service name and protobuf descriptor that
 * ServiceDescription requires. It also builds one ScalaPB serializer per message type and one
 * io.grpc MethodDescriptor per RPC from those serializers. The descriptors tie each RPC name to
 * the marshallers that turn wire bytes into the trait's parameter type and its result back into
 * bytes. The trait declares the ten operations an implementation provides, each taking one message
 * and completing one Future.
 */
package com.elnero.backoffice.backoffice

import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.ServiceDescription
import akka.grpc.internal.Marshaller
import akka.grpc.scaladsl.ScalapbProtobufSerializer
import com.elnero.protocol.discovery.Spec
import com.google.protobuf.empty.Empty
import scala.concurrent.Future

// $COVERAGE-OFF$
@AkkaGrpcGenerated
object BackofficeService extends ServiceDescription {
  /**
   * Fully qualified name in package.Service form. Every descriptor below repeats this exact string
   * when it builds its method name, so renaming the service means changing all eleven occurrences
   * together.
   */
  val name = "elnero.backoffice.BackofficeService"
  /**
   * Protobuf file descriptor for the service, taken from the BackofficeProto object.
   */
  val descriptor = BackofficeProto.javaDescriptor
  /**
   * Serializers are built once here and shared, so a type used by several RPCs has a single
   * instance; ProjectionIdSerializer, for example, serves the pause, resume, status and clear
   * requests.
   */
  object Serializers {
    /**
     * Empty is the request of GetDiscoverySpec and the response of PauseProjection,
     * ResumeProjection, UpdateProjectionOffset and ClearProjectionOffset, so this one serializer
     * is wired into five descriptors.
     */
    val EmptySerializer = new ScalapbProtobufSerializer(Empty.messageCompanion)
    val ListComponentsRequestSerializer =
      new ScalapbProtobufSerializer(ListComponentsRequest.messageCompanion)
    val ListEntityIdsRequestSerializer =
      new ScalapbProtobufSerializer(ListEntityIdsRequest.messageCompanion)
    val ListEventSourcedEntityEventsRequestSerializer =
      new ScalapbProtobufSerializer(ListEventSourcedEntityEventsRequest.messageCompanion)
    val GetEntityStateRequestSerializer =
      new ScalapbProtobufSerializer(GetEntityStateRequest.messageCompanion)
    val ProjectionIdSerializer =
      new ScalapbProtobufSerializer(ProjectionId.messageCompanion)
    val UpdateProjectionOffsetReqSerializer =
      new ScalapbProtobufSerializer(UpdateProjectionOffsetReq.messageCompanion)
    val SpecSerializer =
      // Spec comes from the discovery protocol package rather than this one, and is used only as
      // the GetDiscoverySpec response.
      new ScalapbProtobufSerializer(Spec.messageCompanion)
    val ListComponentsResponseSerializer =
      new ScalapbProtobufSerializer(ListComponentsResponse.messageCompanion)
    val ListEntityIdsResponseSerializer =
      new ScalapbProtobufSerializer(ListEntityIdsResponse.messageCompanion)
    val ListEventSourcedEntityEventsResponseSerializer =
      new ScalapbProtobufSerializer(ListEventSourcedEntityEventsResponse.messageCompanion)
    val EntityStateSerializer =
      new ScalapbProtobufSerializer(EntityState.messageCompanion)
    val ProjectionStatusSerializer =
      new ScalapbProtobufSerializer(ProjectionStatus.messageCompanion)
  }

  /**
   * Holds one descriptor per trait method; ApiMayChange flags these members as an API that may
   * still change.
   */
  @AkkaGrpcGenerated
  @ApiMayChange
  object MethodDescriptors {
    /**
     * Each descriptor pairs a full method name, such as
     * "elnero.backoffice.BackofficeService/GetDiscoverySpec", with marshallers. These must
     * use the serializers for exactly the builder's request and response types, or the bytes are
     * parsed as the wrong message.
     */
    val getDiscoverySpecDescriptor =
      // Every descriptor here is UNARY, exactly one request message and one response message,
      // which matches the trait's single-argument methods returning a Future.
      // setSampledToLocalTracing(true) marks calls to the method for sampling into gRPC's local
      // tracing.
      _root_.io.grpc.MethodDescriptor.newBuilder[Empty, Spec]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          _root_.io.grpc.MethodDescriptor.generateFullMethodName(
            "elnero.backoffice.BackofficeService",
            "GetDiscoverySpec"))
        .setRequestMarshaller(new Marshaller(Serializers.EmptySerializer))
        .setResponseMarshaller(new Marshaller(Serializers.SpecSerializer))
        .setSampledToLocalTracing(true)
        .build()
    val listComponentsDescriptor =
      // ListComponents, ListEntityIds and ListEventSourcedEntityEvents each have their own request
      // and response types, so none of their serializers is shared with another RPC.
      _root_.io.grpc.MethodDescriptor.newBuilder[ListComponentsRequest, ListComponentsResponse]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          _root_.io.grpc.MethodDescriptor.generateFullMethodName(
            "elnero.backoffice.BackofficeService",
            "ListComponents"))
        .setRequestMarshaller(new Marshaller(Serializers.ListComponentsRequestSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.ListComponentsResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()
    val listEntityIdsDescriptor =
      _root_.io.grpc.MethodDescriptor.newBuilder[ListEntityIdsRequest, ListEntityIdsResponse]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          _root_.io.grpc.MethodDescriptor.generateFullMethodName(
            "elnero.backoffice.BackofficeService",
            "ListEntityIds"))
        .setRequestMarshaller(new Marshaller(Serializers.ListEntityIdsRequestSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.ListEntityIdsResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()
    val listEventSourcedEntityEventsDescriptor =
      // The builder call is split over two lines only because the type arguments are long; the
      // steps match the other descriptors.
      _root_.io.grpc.MethodDescriptor
        .newBuilder[ListEventSourcedEntityEventsRequest, ListEventSourcedEntityEventsResponse]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          _root_.io.grpc.MethodDescriptor.generateFullMethodName(
            "elnero.backoffice.BackofficeService",
            "ListEventSourcedEntityEvents"))
        .setRequestMarshaller(
          new Marshaller(Serializers.ListEventSourcedEntityEventsRequestSerializer))
        .setResponseMarshaller(
          new Marshaller(Serializers.ListEventSourcedEntityEventsResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()
    val getEntityStateDescriptor =
      // GetEntityState answers with EntityState directly rather than a response wrapper, so the
      // response marshaller uses EntityStateSerializer.
      _root_.io.grpc.MethodDescriptor.newBuilder[GetEntityStateRequest, EntityState]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          _root_.io.grpc.MethodDescriptor.generateFullMethodName(
            "elnero.backoffice.BackofficeService",
            "GetEntityState"))
        .setRequestMarshaller(new Marshaller(Serializers.GetEntityStateRequestSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.EntityStateSerializer))
        .setSampledToLocalTracing(true)
        .build()
    /**
     * Pause and resume share request and response types, so on the wire the method name string is
     * the only thing that tells them apart.
     */
    val pauseProjectionDescriptor =
      _root_.io.grpc.MethodDescriptor.newBuilder[ProjectionId, Empty]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          _root_.io.grpc.MethodDescriptor.generateFullMethodName(
            "elnero.backoffice.BackofficeService",
            "PauseProjection"))
        .setRequestMarshaller(new Marshaller(Serializers.ProjectionIdSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.EmptySerializer))
        .setSampledToLocalTracing(true)
        .build()
    val resumeProjectionDescriptor =
      _root_.io.grpc.MethodDescriptor.newBuilder[ProjectionId, Empty]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          _root_.io.grpc.MethodDescriptor.generateFullMethodName(
            "elnero.backoffice.BackofficeService",
            "ResumeProjection"))
        .setRequestMarshaller(new Marshaller(Serializers.ProjectionIdSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.EmptySerializer))
        .setSampledToLocalTracing(true)
        .build()
    val getProjectionStatusDescriptor =
      // The only projection RPC whose response is not Empty.
      _root_.io.grpc.MethodDescriptor.newBuilder[ProjectionId, ProjectionStatus]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          _root_.io.grpc.MethodDescriptor.generateFullMethodName(
            "elnero.backoffice.BackofficeService",
            "GetProjectionStatus"))
        .setRequestMarshaller(new Marshaller(Serializers.ProjectionIdSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.ProjectionStatusSerializer))
        .setSampledToLocalTracing(true)
        .build()
    val updateProjectionOffsetDescriptor =
      // The only projection RPC whose request is not a bare ProjectionId.
      _root_.io.grpc.MethodDescriptor.newBuilder[UpdateProjectionOffsetReq, Empty]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          _root_.io.grpc.MethodDescriptor.generateFullMethodName(
            "elnero.backoffice.BackofficeService",
            "UpdateProjectionOffset"))
        .setRequestMarshaller(new Marshaller(Serializers.UpdateProjectionOffsetReqSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.EmptySerializer))
        .setSampledToLocalTracing(true)
        .build()
    val clearProjectionOffsetDescriptor =
      // Same types as pause and resume; only the method name differs.
      _root_.io.grpc.MethodDescriptor.newBuilder[ProjectionId, Empty]()
        .setType(_root_.io.grpc.MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(
          _root_.io.grpc.MethodDescriptor.generateFullMethodName(
            "elnero.backoffice.BackofficeService",
            "ClearProjectionOffset"))
        .setRequestMarshaller(new Marshaller(Serializers.ProjectionIdSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.EmptySerializer))
        .setSampledToLocalTracing(true)
        .build()
  }
}

/** Backoffice interface for inspecting components, entities and events of a service and for
  * managing its projections.
  */
@AkkaGrpcGenerated
trait BackofficeService {
  /**
   * Empty carries no fields, so this call takes no input and completes with the discovery Spec.
   */
  def getDiscoverySpec(in: Empty): Future[Spec]

  /**
   * Each result is delivered asynchronously through the Future; the types here must match the
   * listComponentsDescriptor builder's type arguments.
   */
  def listComponents(in: ListComponentsRequest): Future[ListComponentsResponse]

  /**
   * Request and response types pair with listEntityIdsDescriptor.
   */
  def listEntityIds(in: ListEntityIdsRequest): Future[ListEntityIdsResponse]

  /**
   * Request and response types pair with listEventSourcedEntityEventsDescriptor.
   */
  def listEventSourcedEntityEvents(
      in: ListEventSourcedEntityEventsRequest): Future[ListEventSourcedEntityEventsResponse]

  /**
   * Completes with the EntityState message itself, as the getEntityStateDescriptor declares.
   */
  def getEntityState(in: GetEntityStateRequest): Future[EntityState]
  /**
   * Completes with Empty, so the caller learns only whether the call completed.
   */
  def pauseProjection(in: ProjectionId): Future[Empty]
  /**
   * Takes the same ProjectionId type as pauseProjection.
   */
  def resumeProjection(in: ProjectionId): Future[Empty]
  /**
   * The one projection operation that returns data, a ProjectionStatus.
   */
  def getProjectionStatus(in: ProjectionId): Future[ProjectionStatus]
  /**
   * Takes an UpdateProjectionOffsetReq rather than a bare ProjectionId and completes with Empty.
   */
  def updateProjectionOffset(in: UpdateProjectionOffsetReq): Future[Empty]
  /**
   * Takes a ProjectionId and completes with Empty, like pause and resume.
   */
  def clearProjectionOffset(in: ProjectionId): Future[Empty]
}
// $COVERAGE-ON$
