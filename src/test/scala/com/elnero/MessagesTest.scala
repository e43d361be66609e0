/*
 * Checks the wire behaviour of the protocol messages. Every oneof case of `KeyPart` and
 * `ReplicatedEntityDelta` must round-trip and be read by the schema as the expected field. The
 * tests also check that the last case on the wire wins, that unknown fields and unknown enum
 * numbers survive, and that option extensions parse once registered. `fieldOnTheWire` parses bytes
 * with `DynamicMessage`, so the expected field names are checked against the descriptor rather
 * than the Scala classes.
 */
package com.elnero

import com.elnero.protocol.replicated_entity._
import com.elnero.protocol.view.KeyPart
import com.google.protobuf.{ ByteString, DescriptorProtos, DynamicMessage, ExtensionRegistry }
import com.google.protobuf.any.{ Any => ProtoAny }
import org.junit.Assert._
import org.junit.Test

import scala.jdk.CollectionConverters._

class MessagesTest {
  /**
   * Pairs of the proto field name and a message with exactly that case set.
   */
  val keyParts = Seq(
    "string_part" -> KeyPart().withStringPart("a"),
    "bytes_part" -> KeyPart().withBytesPart(ByteString.copyFromUtf8("b")),
    "integer_part" -> KeyPart().withIntegerPart(-1L),
    "float_part" -> KeyPart().withFloatPart(1.5))

  /**
   * One pair per delta case, each carrying a non-default value inside the case.
   */
  val deltas = Seq(
    "counter" -> ReplicatedEntityDelta().withCounter(ReplicatedCounterDelta(-3L)),
    "replicated_set" -> ReplicatedEntityDelta().withReplicatedSet(ReplicatedSetDelta(added = Seq(ProtoAny("t", ByteString.EMPTY)))),
    "register" -> ReplicatedEntityDelta().withRegister(ReplicatedRegisterDelta(clock = ReplicatedEntityClock.REPLICATED_ENTITY_CLOCK_CUSTOM)),
    "replicated_map" -> ReplicatedEntityDelta().withReplicatedMap(ReplicatedMapDelta(cleared = true)),
    "replicated_counter_map" -> ReplicatedEntityDelta().withReplicatedCounterMap(ReplicatedCounterMapDelta(cleared = true)),
    "replicated_register_map" -> ReplicatedEntityDelta().withReplicatedRegisterMap(ReplicatedRegisterMapDelta(cleared = true)),
    "replicated_multi_map" -> ReplicatedEntityDelta().withReplicatedMultiMap(ReplicatedMultiMapDelta(cleared = true)),
    "vote" -> ReplicatedEntityDelta().withVote(VoteDelta(votesFor = 2)))

  /** A field number 99 varint, which neither message knows. */
  val unknownField = Array[Byte](0x98.toByte, 0x06, 0x01)

  /** The name of the one field that the schema finds in the bytes. */
  def fieldOnTheWire(descriptor: com.google.protobuf.Descriptors.Descriptor, bytes: Array[Byte]) =
    // `getAllFields` lists only the fields present, and unknown fields are not among them. A
    // message with one case set therefore yields one name.
    DynamicMessage.parseFrom(descriptor, bytes).getAllFields.keySet.asScala.map(_.getName).toSeq

  @Test def keyPartEveryCaseRoundTripsAsTheSchemaReadsIt(): Unit =
    for ((field, part) <- keyParts) {
      // The first check compares the Scala parse with the original. The second checks that the
      // schema sees only the expected field.
      assertEquals(part, KeyPart.parseFrom(part.toByteArray))
      assertEquals(Seq(field), fieldOnTheWire(KeyPart.javaDescriptor, part.toByteArray))
    }

  @Test def replicatedEntityDeltaEveryCaseRoundTripsAsTheSchemaReadsIt(): Unit =
    for ((field, delta) <- deltas) {
      assertEquals(delta, ReplicatedEntityDelta.parseFrom(delta.toByteArray))
      assertEquals(Seq(field), fieldOnTheWire(ReplicatedEntityDelta.javaDescriptor, delta.toByteArray))
    }

  @Test def lastCaseOnTheWireWins(): Unit = {
    // Parsing concatenated encodings merges them. Within a oneof the later field replaces the
    // earlier, so the head's case wins even though the last one's was written first.
    assertEquals(keyParts.head._2, KeyPart.parseFrom(keyParts.last._2.toByteArray ++ keyParts.head._2.toByteArray))
    assertEquals(deltas.head._2, ReplicatedEntityDelta.parseFrom(deltas.last._2.toByteArray ++ deltas.head._2.toByteArray))
  }

  @Test def unknownFieldsSurviveParseAndWrite(): Unit = {
    // The unknown bytes are appended after the known ones and must come back unchanged, including
    // their position at the end.
    val part = keyParts.last._2.toByteArray ++ unknownField
    assertArrayEquals(part, KeyPart.parseFrom(part).toByteArray)
    val delta = deltas.head._2.toByteArray ++ unknownField
    assertArrayEquals(delta, ReplicatedEntityDelta.parseFrom(delta).toByteArray)
  }

  @Test def clockKeepsUnknownNumbersAsUnrecognized(): Unit = {
    // 7 has no named constant, so `fromValue` keeps it as `Unrecognized`, and `value` still
    // returns 7.
    assertEquals(ReplicatedEntityClock.REPLICATED_ENTITY_CLOCK_REVERSE, ReplicatedEntityClock.fromValue(1))
    assertEquals(ReplicatedEntityClock.Unrecognized(7), ReplicatedEntityClock.fromValue(7))
    assertEquals(7, ReplicatedEntityClock.fromValue(7).value)
    assertEquals("ReplicatedEntityClock", ReplicatedEntityClock.javaDescriptor.getName)
    // Index 1 is the second value in declaration order.
    assertEquals("REPLICATED_ENTITY_CLOCK_REVERSE", ReplicatedEntityClock.scalaDescriptor.values(1).name)
  }

  @Test def optionsParseAsTypedMessagesAfterRegisterAllExtensions(): Unit = {
    val service = ServiceOptions.newBuilder().setType(ServiceOptions.ServiceType.SERVICE_TYPE_VIEW).setComponent("c").build()
    val field = FieldOptions.newBuilder().setEntityKey(true).build()
    val file = FileOptions.newBuilder().setValueEntity(ValueEntity.newBuilder().setName("v")).build()
    val method = MethodOptions.newBuilder().setView(View.newBuilder().setQuery(Query.newBuilder().setQuery("SELECT *"))).build()
    // Builds a raw file descriptor with each of the four option extensions set, at file, message
    // field, service and method level, and serialises it to bytes.
    val proto = DescriptorProtos.FileDescriptorProto.newBuilder()
      .setOptions(DescriptorProtos.FileOptions.newBuilder().setExtension(Annotations.file, file))
      .addMessageType(DescriptorProtos.DescriptorProto.newBuilder().addField(DescriptorProtos.FieldDescriptorProto.newBuilder()
        .setOptions(DescriptorProtos.FieldOptions.newBuilder().setExtension(Annotations.field, field))))
      .addService(DescriptorProtos.ServiceDescriptorProto.newBuilder()
        .setOptions(DescriptorProtos.ServiceOptions.newBuilder().setExtension(Annotations.service, service))
        .addMethod(DescriptorProtos.MethodDescriptorProto.newBuilder()
          .setOptions(DescriptorProtos.MethodOptions.newBuilder().setExtension(Annotations.method, method))))
      .build().toByteArray
    // Without a registry the extensions are parsed as unknown fields, so `hasExtension` is false.
    assertFalse(DescriptorProtos.FileDescriptorProto.parseFrom(proto).getService(0).getOptions.hasExtension(Annotations.service))
    val registry = ExtensionRegistry.newInstance()
    // Once every extension from `Annotations` is registered, the same bytes parse into typed
    // option messages equal to those set above.
    Annotations.registerAllExtensions(registry)
    val parsed = DescriptorProtos.FileDescriptorProto.parseFrom(proto, registry)
    assertEquals(file, parsed.getOptions.getExtension(Annotations.file))
    assertEquals(field, parsed.getMessageType(0).getField(0).getOptions.getExtension(Annotations.field))
    assertEquals(service, parsed.getService(0).getOptions.getExtension(Annotations.service))
    assertEquals(method, parsed.getService(0).getMethod(0).getOptions.getExtension(Annotations.method))
  }

  @Test def replicatedEntityHoldsOneReplicatedDataCase(): Unit = {
    val counter = ReplicatedEntity.newBuilder().setName("e").setReplicatedCounter(ReplicatedCounter.getDefaultInstance).build()
    assertEquals(counter, ReplicatedEntity.parseFrom(counter.toByteArray))
    assertEquals(ReplicatedEntity.ReplicatedDataCase.REPLICATED_COUNTER, counter.getReplicatedDataCase)
    // Setting the vote case on a builder that already holds the counter clears the counter.
    val vote = counter.toBuilder.setReplicatedVote(ReplicatedVote.getDefaultInstance).build()
    assertEquals(ReplicatedEntity.ReplicatedDataCase.REPLICATED_VOTE, vote.getReplicatedDataCase)
    assertFalse(vote.hasReplicatedCounter)
    assertEquals("elnero.ReplicatedEntity", ReplicatedEntity.getDescriptor.getFullName)
  }
}
