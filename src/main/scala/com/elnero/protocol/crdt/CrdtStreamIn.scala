/*
 * Holds a protobuf message whose single oneof, Message, carries at most one of five payloads:
 * init, delta, delete, command or stream-cancelled, with Empty meaning none is set. On the write
 * path, serializedSize works out the byte count once and caches it, and writeTo emits the chosen
 * payload as a length-prefixed field (numbers 1 to 5) followed by any preserved unknown fields. On
 * the read path, the companion's merge fills a mutable Builder from a CodedInputStream and
 * result() turns it into an immutable message. messageReads and getField convert to and from
 * ScalaPB's descriptor-based PValue form, and the lens class lets callers change a nested field by
 * switching the oneof case.
 */
package com.elnero.protocol.crdt

@SerialVersionUID(0L)
final case class CrdtStreamIn(
    message: com.elnero.protocol.crdt.CrdtStreamIn.Message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[CrdtStreamIn] {
    @transient
    private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
    /**
     * Each set case adds one tag byte, a varint length prefix and the payload bytes. Field numbers
     * 1 to 5 with wire type 2 always fit in one tag byte. Example: a 10-byte delta costs 1 + 1 +
     * 10 = 12. The oneof holds at most one case, so at most one branch adds anything.
     */
    private[this] def __computeSerializedValue(): _root_.scala.Int = {
      var __size = 0
      if (message.init.isDefined) {
        val __value = message.init.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      if (message.delta.isDefined) {
        val __value = message.delta.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      if (message.delete.isDefined) {
        val __value = message.delete.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      if (message.command.isDefined) {
        val __value = message.command.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      if (message.streamCancelled.isDefined) {
        val __value = message.streamCancelled.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      // Unknown fields kept from parsing are counted, so a message that is parsed and written
      // again keeps them and their bytes.
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * The cache makes repeated calls cheap; writeTo calls serializedSize on each payload for its
     * length prefix.
     */
    override def serializedSize: _root_.scala.Int = {
      var __size = __serializedSizeCachedValue
      if (__size == 0) {
        __size = __computeSerializedValue()
        __serializedSizeCachedValue = __size
      }
      __size
    }
    /**
     * Fields are written in field-number order and unknown fields come last. Each payload is
     * written as tag (number, wire type 2 = length-delimited), then its size as a varint, then its
     * bytes. The prefix comes from serializedSize, so it must match what the payload's own writeTo
     * emits, or readers will misframe the stream.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      message.init.foreach { __v =>
        val __m = __v
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      message.delta.foreach { __v =>
        val __m = __v
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      message.delete.foreach { __v =>
        val __m = __v
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      message.command.foreach { __v =>
        val __m = __v
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      message.streamCancelled.foreach { __v =>
        val __m = __v
        _output__.writeTag(5, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      unknownFields.writeTo(_output__)
    }
    /**
     * If a different case or Empty is set, the getter returns the payload type's defaultInstance
     * rather than failing. Callers therefore can't tell "absent" from "default", and should check
     * message.isInit and the related flags when that matters.
     */
    def getInit: com.elnero.protocol.crdt.CrdtInit = message.init.getOrElse(com.elnero.protocol.crdt.CrdtInit.defaultInstance)
    /**
     * Each with* method replaces the whole oneof. Setting init drops any delta, delete, command or
     * stream-cancelled already held, while copy keeps the unknown fields.
     */
    def withInit(__v: com.elnero.protocol.crdt.CrdtInit): CrdtStreamIn = copy(message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Init(__v))
    def getDelta: com.elnero.protocol.crdt.CrdtDelta = message.delta.getOrElse(com.elnero.protocol.crdt.CrdtDelta.defaultInstance)
    def withDelta(__v: com.elnero.protocol.crdt.CrdtDelta): CrdtStreamIn = copy(message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Delta(__v))
    def getDelete: com.elnero.protocol.crdt.CrdtDelete = message.delete.getOrElse(com.elnero.protocol.crdt.CrdtDelete.defaultInstance)
    def withDelete(__v: com.elnero.protocol.crdt.CrdtDelete): CrdtStreamIn = copy(message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Delete(__v))
    def getCommand: com.elnero.protocol.entity.Command = message.command.getOrElse(com.elnero.protocol.entity.Command.defaultInstance)
    def withCommand(__v: com.elnero.protocol.entity.Command): CrdtStreamIn = copy(message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Command(__v))
    def getStreamCancelled: com.elnero.protocol.component.StreamCancelled = message.streamCancelled.getOrElse(com.elnero.protocol.component.StreamCancelled.defaultInstance)
    def withStreamCancelled(__v: com.elnero.protocol.component.StreamCancelled): CrdtStreamIn = copy(message = com.elnero.protocol.crdt.CrdtStreamIn.Message.StreamCancelled(__v))
    /**
     * Resets the oneof to Empty, so writeTo then emits only unknown fields.
     */
    def clearMessage: CrdtStreamIn = copy(message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Empty)
    def withMessage(__v: com.elnero.protocol.crdt.CrdtStreamIn.Message): CrdtStreamIn = copy(message = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
    /**
     * Returns a copy whose unknown fields are empty, so later writes no longer include bytes that
     * were not recognised on parse.
     */
    def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * An unset case yields null. The unchecked match throws MatchError for any number outside 1 to
     * 5.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => message.init.orNull
        case 2 => message.delta.orNull
        case 3 => message.delete.orNull
        case 4 => message.command.orNull
        case 5 => message.streamCancelled.orNull
      }
    }
    /**
     * require throws IllegalArgumentException if the descriptor belongs to another message type.
     * An unset case maps to PEmpty, and a set one maps to the payload converted with toPMessage.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => message.init.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => message.delta.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => message.delete.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => message.command.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 5 => message.streamCancelled.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    /**
     * Renders the message in protobuf text format.
     */
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion: com.elnero.protocol.crdt.CrdtStreamIn.type = com.elnero.protocol.crdt.CrdtStreamIn
}

object CrdtStreamIn extends scalapb.GeneratedMessageCompanion[com.elnero.protocol.crdt.CrdtStreamIn] with scalapb.HasBuilder[com.elnero.protocol.crdt.CrdtStreamIn] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[com.elnero.protocol.crdt.CrdtStreamIn] with scalapb.HasBuilder[com.elnero.protocol.crdt.CrdtStreamIn] = this
  /**
   * The builder is seeded with the existing message's oneof and unknown fields, so parsed bytes
   * are layered on top of it rather than starting fresh.
   */
  def merge(`_message__`: com.elnero.protocol.crdt.CrdtStreamIn, `_input__`: _root_.com.google.protobuf.CodedInputStream): com.elnero.protocol.crdt.CrdtStreamIn = newBuilder(_message__).merge(_input__).result()
  /**
   * Fields are tried in order 1 to 5 and the first one present wins. If a PMessage somehow holds
   * several, the lowest number is kept and the rest are dropped. With none present the result is
   * Empty, and any non-PMessage value throws a RuntimeException.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[com.elnero.protocol.crdt.CrdtStreamIn] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      com.elnero.protocol.crdt.CrdtStreamIn(
        message = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.crdt.CrdtInit]]).map(com.elnero.protocol.crdt.CrdtStreamIn.Message.Init(_))
            .orElse[com.elnero.protocol.crdt.CrdtStreamIn.Message](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.crdt.CrdtDelta]]).map(com.elnero.protocol.crdt.CrdtStreamIn.Message.Delta(_)))
            .orElse[com.elnero.protocol.crdt.CrdtStreamIn.Message](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.crdt.CrdtDelete]]).map(com.elnero.protocol.crdt.CrdtStreamIn.Message.Delete(_)))
            .orElse[com.elnero.protocol.crdt.CrdtStreamIn.Message](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.entity.Command]]).map(com.elnero.protocol.crdt.CrdtStreamIn.Message.Command(_)))
            .orElse[com.elnero.protocol.crdt.CrdtStreamIn.Message](__fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.component.StreamCancelled]]).map(com.elnero.protocol.crdt.CrdtStreamIn.Message.StreamCancelled(_)))
            .getOrElse(com.elnero.protocol.crdt.CrdtStreamIn.Message.Empty)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Uses position 0 among CrdtProto's message types. scalaDescriptor uses the same index, and both
   * must point to this message.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = CrdtProto.javaDescriptor.getMessageTypes().get(0)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = CrdtProto.scalaDescriptor.messages(0)
  /**
   * Maps each field number to the companion of its payload type, so reflective parsing can build
   * nested messages. A number outside 1 to 5 throws MatchError instead of returning the initial
   * null.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = com.elnero.protocol.crdt.CrdtInit
      case 2 => __out = com.elnero.protocol.crdt.CrdtDelta
      case 3 => __out = com.elnero.protocol.crdt.CrdtDelete
      case 4 => __out = com.elnero.protocol.entity.Command
      case 5 => __out = com.elnero.protocol.component.StreamCancelled
    }
    __out
  }
  /**
   * No message types are nested inside this one, so the list is empty.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * There are no enum fields, so every field number is rejected with MatchError.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * The default value has an Empty oneof and, through the constructor default, no unknown fields.
   */
  lazy val defaultInstance = com.elnero.protocol.crdt.CrdtStreamIn(
    message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Empty
  )
  /**
   * A mutable accumulator used while parsing. Its vars change in place during merge, and result()
   * takes a snapshot of them.
   */
  final class Builder private (
    private var __message: com.elnero.protocol.crdt.CrdtStreamIn.Message,
    private var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder
  ) extends _root_.scalapb.MessageBuilder[com.elnero.protocol.crdt.CrdtStreamIn] {
    /**
     * Reads tags until readTag returns 0 at end of input. A tag is field number << 3 | wire type,
     * so 10, 18, 26, 34 and 42 are fields 1 to 5 as length-delimited. If the incoming case is
     * already set, the new bytes are merged into the existing payload. A different case replaces
     * whatever was set before.
     */
    def merge(`_input__`: _root_.com.google.protobuf.CodedInputStream): this.type = {
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          case 0 => _done__ = true
          case 10 =>
            __message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Init(__message.init.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.crdt.CrdtInit](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          case 18 =>
            __message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Delta(__message.delta.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.crdt.CrdtDelta](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          case 26 =>
            __message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Delete(__message.delete.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.crdt.CrdtDelete](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          case 34 =>
            __message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Command(__message.command.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.entity.Command](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          case 42 =>
            __message = com.elnero.protocol.crdt.CrdtStreamIn.Message.StreamCancelled(__message.streamCancelled.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.component.StreamCancelled](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          // Every other tag lands here. That includes fields 1 to 5 arriving with an unexpected
          // wire type, since those tags don't equal the length-delimited values above.
          case tag =>
            // The unknown-field builder is created only when first needed, so input without
            // unknown fields allocates none.
            if (_unknownFields__ == null) {
              _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
            }
            // parseField consumes the field's bytes so the loop stays aligned on the next tag.
            _unknownFields__.parseField(tag, _input__)
        }
      }
      this
    }
    /**
     * A builder that never saw an unknown field still holds null, which becomes
     * UnknownFieldSet.empty.
     */
    def result(): com.elnero.protocol.crdt.CrdtStreamIn = {
      com.elnero.protocol.crdt.CrdtStreamIn(
        message = __message,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
      )
    }
  }
  object Builder extends _root_.scalapb.MessageBuilderCompanion[com.elnero.protocol.crdt.CrdtStreamIn, com.elnero.protocol.crdt.CrdtStreamIn.Builder] {
    /**
     * A fresh builder starts with an Empty oneof and no unknown-field builder.
     */
    def apply(): Builder = new Builder(
      __message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Empty,
      `_unknownFields__` = null
    )
    /**
     * Copies the message's unknown fields into a new builder, so parsing adds to them instead of
     * discarding them.
     */
    def apply(`_message__`: com.elnero.protocol.crdt.CrdtStreamIn): Builder = new Builder(
        __message = _message__.message,
        `_unknownFields__` = new _root_.scalapb.UnknownFieldSet.Builder(_message__.unknownFields)
    )
  }
  def newBuilder: Builder = com.elnero.protocol.crdt.CrdtStreamIn.Builder()
  def newBuilder(`_message__`: com.elnero.protocol.crdt.CrdtStreamIn): Builder = com.elnero.protocol.crdt.CrdtStreamIn.Builder(_message__)
  /**
   * The base trait answers "no payload" for every flag and accessor. Each case overrides only its
   * own flag and Option, and isDefined stays true for every case except Empty.
   */
  sealed trait Message extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isInit: _root_.scala.Boolean = false
    def isDelta: _root_.scala.Boolean = false
    def isDelete: _root_.scala.Boolean = false
    def isCommand: _root_.scala.Boolean = false
    def isStreamCancelled: _root_.scala.Boolean = false
    def init: _root_.scala.Option[com.elnero.protocol.crdt.CrdtInit] = _root_.scala.None
    def delta: _root_.scala.Option[com.elnero.protocol.crdt.CrdtDelta] = _root_.scala.None
    def delete: _root_.scala.Option[com.elnero.protocol.crdt.CrdtDelete] = _root_.scala.None
    def command: _root_.scala.Option[com.elnero.protocol.entity.Command] = _root_.scala.None
    def streamCancelled: _root_.scala.Option[com.elnero.protocol.component.StreamCancelled] = _root_.scala.None
  }
  object Message extends _root_.scala.Serializable {
    @SerialVersionUID(0L)
    case object Empty extends com.elnero.protocol.crdt.CrdtStreamIn.Message {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      /**
       * Empty has no value, so callers must check isDefined or isEmpty before reading value.
       */
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }

    @SerialVersionUID(0L)
    final case class Init(value: com.elnero.protocol.crdt.CrdtInit) extends com.elnero.protocol.crdt.CrdtStreamIn.Message {
      type ValueType = com.elnero.protocol.crdt.CrdtInit
      override def isInit: _root_.scala.Boolean = true
      override def init: _root_.scala.Option[com.elnero.protocol.crdt.CrdtInit] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class Delta(value: com.elnero.protocol.crdt.CrdtDelta) extends com.elnero.protocol.crdt.CrdtStreamIn.Message {
      type ValueType = com.elnero.protocol.crdt.CrdtDelta
      override def isDelta: _root_.scala.Boolean = true
      override def delta: _root_.scala.Option[com.elnero.protocol.crdt.CrdtDelta] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class Delete(value: com.elnero.protocol.crdt.CrdtDelete) extends com.elnero.protocol.crdt.CrdtStreamIn.Message {
      type ValueType = com.elnero.protocol.crdt.CrdtDelete
      override def isDelete: _root_.scala.Boolean = true
      override def delete: _root_.scala.Option[com.elnero.protocol.crdt.CrdtDelete] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class Command(value: com.elnero.protocol.entity.Command) extends com.elnero.protocol.crdt.CrdtStreamIn.Message {
      type ValueType = com.elnero.protocol.entity.Command
      override def isCommand: _root_.scala.Boolean = true
      override def command: _root_.scala.Option[com.elnero.protocol.entity.Command] = Some(value)
      override def number: _root_.scala.Int = 4
    }
    @SerialVersionUID(0L)
    final case class StreamCancelled(value: com.elnero.protocol.component.StreamCancelled) extends com.elnero.protocol.crdt.CrdtStreamIn.Message {
      type ValueType = com.elnero.protocol.component.StreamCancelled
      override def isStreamCancelled: _root_.scala.Boolean = true
      override def streamCancelled: _root_.scala.Option[com.elnero.protocol.component.StreamCancelled] = Some(value)
      override def number: _root_.scala.Int = 5
    }
  }
  /**
   * Reading through a payload lens yields that payload's default when another case is set. Writing
   * through it switches the oneof to that case and discards the previous one.
   */
  implicit class CrdtStreamInLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.CrdtStreamIn]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, com.elnero.protocol.crdt.CrdtStreamIn](_l) {
    def init: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.CrdtInit] = field(_.getInit)((c_, f_) => c_.copy(message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Init(f_)))
    def delta: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.CrdtDelta] = field(_.getDelta)((c_, f_) => c_.copy(message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Delta(f_)))
    def delete: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.CrdtDelete] = field(_.getDelete)((c_, f_) => c_.copy(message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Delete(f_)))
    def command: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.entity.Command] = field(_.getCommand)((c_, f_) => c_.copy(message = com.elnero.protocol.crdt.CrdtStreamIn.Message.Command(f_)))
    def streamCancelled: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.component.StreamCancelled] = field(_.getStreamCancelled)((c_, f_) => c_.copy(message = com.elnero.protocol.crdt.CrdtStreamIn.Message.StreamCancelled(f_)))
    /**
     * Replaces the whole oneof, including setting it to Empty.
     */
    def message: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.CrdtStreamIn.Message] = field(_.message)((c_, f_) => c_.copy(message = f_))
  }
  /**
   * These values match the field numbers used by writeTo, merge, getFieldByNumber and each oneof
   * case's number.
   */
  final val INIT_FIELD_NUMBER = 1
  final val DELTA_FIELD_NUMBER = 2
  final val DELETE_FIELD_NUMBER = 3
  final val COMMAND_FIELD_NUMBER = 4
  final val STREAM_CANCELLED_FIELD_NUMBER = 5
  /**
   * Builds a message from the given oneof, with unknown fields left at their empty default.
   */
  def of(
    message: com.elnero.protocol.crdt.CrdtStreamIn.Message
  ): _root_.com.elnero.protocol.crdt.CrdtStreamIn = _root_.com.elnero.protocol.crdt.CrdtStreamIn(
    message
  )
}
