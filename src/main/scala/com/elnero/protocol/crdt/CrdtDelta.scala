/*
 * Models one CRDT delta as a protobuf message whose only payload is a oneof over eight kinds of
 * delta, and converts it to and from the protobuf wire format and the scalapb descriptor form. The
 * case class holds the chosen Delta case plus any unrecognised fields, and caches the byte count
 * that writeTo and any enclosing message need for length prefixes. Decoding runs through the
 * companion's merge, which feeds a mutable Builder from a CodedInputStream and then calls result
 * to produce the immutable message. The sealed Delta trait and its nine cases give each kind an
 * Option accessor, so at most one accessor is non-empty for a given case and none for Empty.
 */
package com.elnero.protocol.crdt

/** A CRDT delta.
  *
  * This is a union type, only one of the delta kinds may be set at a time.
  */
@SerialVersionUID(0L)
final case class CrdtDelta(
    delta: com.elnero.protocol.crdt.CrdtDelta.Delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage
    with scalapb.lenses.Updatable[CrdtDelta] {
    /**
     * Zero doubles as "not yet computed", so a message whose real size is zero, such as the
     * default instance, recomputes on every call. Being transient, the cache is dropped by Java
     * serialization and rebuilt on first use afterwards.
     */
    @transient
    private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
    /**
     * Sums the encoded length of whichever oneof case is set plus the unknown fields. Each Delta
     * case overrides just one accessor, so at most one of the eight branches below adds anything.
     */
    private[this] def __computeSerializedValue(): _root_.scala.Int = {
      var __size = 0
      if (delta.gcounter.isDefined) {
        val __value = delta.gcounter.get
        // Each branch adds one tag byte, the varint length prefix and the payload. Field numbers 1
        // to 8 with wire type 2 give tags 10 to 66, all below 128, so the tag fits one varint
        // byte. A 5-byte payload costs 1 + 1 + 5 = 7 bytes, while a 200-byte payload needs a
        // two-byte length and costs 203.
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (delta.pncounter.isDefined) {
        val __value = delta.pncounter.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (delta.gset.isDefined) {
        val __value = delta.gset.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (delta.orset.isDefined) {
        val __value = delta.orset.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (delta.lwwregister.isDefined) {
        val __value = delta.lwwregister.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (delta.flag.isDefined) {
        val __value = delta.flag.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (delta.ormap.isDefined) {
        val __value = delta.ormap.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (delta.vote.isDefined) {
        val __value = delta.vote.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      // Unknown fields kept from parsing are counted so that re-encoding preserves them and the
      // cached size matches what writeTo emits.
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * The result must equal the number of bytes writeTo produces, because it is written as the
     * length prefix ahead of the body, just as this class does for its own nested payload.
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
     * Emits the set case as one length-delimited field, then the unknown fields. For Empty only
     * the unknown fields are written, so a default message with none encodes to zero bytes.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      delta.gcounter.foreach { __v =>
        val __m = __v
        // writeTag(1, 2) writes field 1 with wire type 2, the single byte 10 that Builder.merge
        // matches. The payload's size must precede its bytes so a reader knows where the nested
        // message ends.
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      delta.pncounter.foreach { __v =>
        val __m = __v
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      delta.gset.foreach { __v =>
        val __m = __v
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      delta.orset.foreach { __v =>
        val __m = __v
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      delta.lwwregister.foreach { __v =>
        val __m = __v
        _output__.writeTag(5, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      delta.flag.foreach { __v =>
        val __m = __v
        _output__.writeTag(6, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      delta.ormap.foreach { __v =>
        val __m = __v
        _output__.writeTag(7, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      delta.vote.foreach { __v =>
        val __m = __v
        _output__.writeTag(8, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      // Unknown fields go last, after the known field. A decoder accepts fields in any order, so
      // this placement affects only byte layout, not the parsed result.
      unknownFields.writeTo(_output__)
    }
    /**
     * Each get-method returns the payload when its case is set and that type's default instance
     * otherwise. It therefore never fails, but it cannot tell an unset case from one set to its
     * default.
     */
    def getGcounter: com.elnero.protocol.crdt.GCounterDelta = delta.gcounter.getOrElse(com.elnero.protocol.crdt.GCounterDelta.defaultInstance)
    /**
     * Each with-method replaces the whole oneof and drops whatever case was set before. For
     * example, withGcounter on a message holding a Vote yields one whose vote accessor is None.
     */
    def withGcounter(__v: com.elnero.protocol.crdt.GCounterDelta): CrdtDelta = copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Gcounter(__v))
    def getPncounter: com.elnero.protocol.crdt.PNCounterDelta = delta.pncounter.getOrElse(com.elnero.protocol.crdt.PNCounterDelta.defaultInstance)
    def withPncounter(__v: com.elnero.protocol.crdt.PNCounterDelta): CrdtDelta = copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Pncounter(__v))
    def getGset: com.elnero.protocol.crdt.GSetDelta = delta.gset.getOrElse(com.elnero.protocol.crdt.GSetDelta.defaultInstance)
    def withGset(__v: com.elnero.protocol.crdt.GSetDelta): CrdtDelta = copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Gset(__v))
    def getOrset: com.elnero.protocol.crdt.ORSetDelta = delta.orset.getOrElse(com.elnero.protocol.crdt.ORSetDelta.defaultInstance)
    def withOrset(__v: com.elnero.protocol.crdt.ORSetDelta): CrdtDelta = copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Orset(__v))
    def getLwwregister: com.elnero.protocol.crdt.LWWRegisterDelta = delta.lwwregister.getOrElse(com.elnero.protocol.crdt.LWWRegisterDelta.defaultInstance)
    def withLwwregister(__v: com.elnero.protocol.crdt.LWWRegisterDelta): CrdtDelta = copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Lwwregister(__v))
    def getFlag: com.elnero.protocol.crdt.FlagDelta = delta.flag.getOrElse(com.elnero.protocol.crdt.FlagDelta.defaultInstance)
    def withFlag(__v: com.elnero.protocol.crdt.FlagDelta): CrdtDelta = copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Flag(__v))
    def getOrmap: com.elnero.protocol.crdt.ORMapDelta = delta.ormap.getOrElse(com.elnero.protocol.crdt.ORMapDelta.defaultInstance)
    def withOrmap(__v: com.elnero.protocol.crdt.ORMapDelta): CrdtDelta = copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Ormap(__v))
    def getVote: com.elnero.protocol.crdt.VoteDelta = delta.vote.getOrElse(com.elnero.protocol.crdt.VoteDelta.defaultInstance)
    def withVote(__v: com.elnero.protocol.crdt.VoteDelta): CrdtDelta = copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Vote(__v))
    /**
     * Resets the oneof to Empty but keeps the unknown fields. discardUnknownFields below does the
     * reverse and keeps the case.
     */
    def clearDelta: CrdtDelta = copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Empty)
    def withDelta(__v: com.elnero.protocol.crdt.CrdtDelta.Delta): CrdtDelta = copy(delta = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
    def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Returns the raw payload for field numbers 1 to 8, or null when that field is not the set
     * case. The unchecked match throws MatchError for any other number.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => delta.gcounter.orNull
        case 2 => delta.pncounter.orNull
        case 3 => delta.gset.orNull
        case 4 => delta.orset.orNull
        case 5 => delta.lwwregister.orNull
        case 6 => delta.flag.orNull
        case 7 => delta.ormap.orNull
        case 8 => delta.vote.orNull
      }
    }
    /**
     * Descriptor-based counterpart of getFieldByNumber: the set case becomes its PMessage form and
     * every other field PEmpty.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // Checks by reference identity that the descriptor belongs to this message type. A
      // descriptor from another message with the same field number fails here instead of reading
      // the wrong field.
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => delta.gcounter.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => delta.pncounter.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => delta.gset.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => delta.orset.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 5 => delta.lwwregister.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 6 => delta.flag.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 7 => delta.ormap.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 8 => delta.vote.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    /**
     * Renders the message in protobuf text format and leaves non-ASCII characters unescaped.
     */
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion: com.elnero.protocol.crdt.CrdtDelta.type = com.elnero.protocol.crdt.CrdtDelta
}

/**
 * Supplies parsing, descriptor lookup, the default instance and the Builder that merge uses for
 * decoding.
 */
object CrdtDelta extends scalapb.GeneratedMessageCompanion[com.elnero.protocol.crdt.CrdtDelta] with scalapb.HasBuilder[com.elnero.protocol.crdt.CrdtDelta] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[com.elnero.protocol.crdt.CrdtDelta] with scalapb.HasBuilder[com.elnero.protocol.crdt.CrdtDelta] = this
  /**
   * Seeds a Builder with the existing message and reads the stream on top of it. Fields already in
   * _message__ therefore survive unless the input sets a different case, and unknown fields from
   * both are kept.
   */
  def merge(`_message__`: com.elnero.protocol.crdt.CrdtDelta, `_input__`: _root_.com.google.protobuf.CodedInputStream): com.elnero.protocol.crdt.CrdtDelta = newBuilder(_message__).merge(_input__).result()
  /**
   * Converts the descriptor-level PMessage form back into a CrdtDelta. Any other PValue is
   * rejected with a RuntimeException.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[com.elnero.protocol.crdt.CrdtDelta] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      // Every key must belong to this message's descriptor, compared with ==. Otherwise require
      // throws IllegalArgumentException with this message.
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      com.elnero.protocol.crdt.CrdtDelta(
        delta = {
          // Tries fields 1 through 8 in order with orElse and keeps the first one present. If the
          // map held both field 2 and field 5, the Pncounter case wins and field 5 is ignored.
          // Unlike wire parsing, this path carries no unknown fields over.
          val oneofs = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.crdt.GCounterDelta]]).map(com.elnero.protocol.crdt.CrdtDelta.Delta.Gcounter).orElse[com.elnero.protocol.crdt.CrdtDelta.Delta](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.crdt.PNCounterDelta]]).map(com.elnero.protocol.crdt.CrdtDelta.Delta.Pncounter)).orElse[com.elnero.protocol.crdt.CrdtDelta.Delta](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.crdt.GSetDelta]]).map(com.elnero.protocol.crdt.CrdtDelta.Delta.Gset)).orElse[com.elnero.protocol.crdt.CrdtDelta.Delta](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.crdt.ORSetDelta]]).map(com.elnero.protocol.crdt.CrdtDelta.Delta.Orset)).orElse[com.elnero.protocol.crdt.CrdtDelta.Delta](__fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.crdt.LWWRegisterDelta]]).map(com.elnero.protocol.crdt.CrdtDelta.Delta.Lwwregister)).orElse[com.elnero.protocol.crdt.CrdtDelta.Delta](__fieldsMap.get(scalaDescriptor.findFieldByNumber(6).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.crdt.FlagDelta]]).map(com.elnero.protocol.crdt.CrdtDelta.Delta.Flag)).orElse[com.elnero.protocol.crdt.CrdtDelta.Delta](__fieldsMap.get(scalaDescriptor.findFieldByNumber(7).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.crdt.ORMapDelta]]).map(com.elnero.protocol.crdt.CrdtDelta.Delta.Ormap)).orElse[com.elnero.protocol.crdt.CrdtDelta.Delta](__fieldsMap.get(scalaDescriptor.findFieldByNumber(8).get).flatMap(_.as[_root_.scala.Option[com.elnero.protocol.crdt.VoteDelta]]).map(com.elnero.protocol.crdt.CrdtDelta.Delta.Vote))
          // When no field is present the result is Empty rather than a failure.
          oneofs.getOrElse(com.elnero.protocol.crdt.CrdtDelta.Delta.Empty)
        }
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Both descriptors look up position 2 in CrdtProto's message list. The Java and Scala lookups
   * must use the same position or they describe different messages.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = CrdtProto.javaDescriptor.getMessageTypes().get(2)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = CrdtProto.scalaDescriptor.messages(2)
  /**
   * Maps each oneof field number to the companion of its payload type. Numbers outside 1 to 8
   * throw MatchError, so the null initial value is never returned.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = com.elnero.protocol.crdt.GCounterDelta
      case 2 => __out = com.elnero.protocol.crdt.PNCounterDelta
      case 3 => __out = com.elnero.protocol.crdt.GSetDelta
      case 4 => __out = com.elnero.protocol.crdt.ORSetDelta
      case 5 => __out = com.elnero.protocol.crdt.LWWRegisterDelta
      case 6 => __out = com.elnero.protocol.crdt.FlagDelta
      case 7 => __out = com.elnero.protocol.crdt.ORMapDelta
      case 8 => __out = com.elnero.protocol.crdt.VoteDelta
    }
    __out
  }
  /**
   * No message types are declared inside this one, so the list is empty. Delta is a oneof, not a
   * nested message.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * No field of this message is an enum, so every field number throws MatchError.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Lazily built shared instance with the Empty case and no unknown fields, so its serialized size
   * is zero.
   */
  lazy val defaultInstance = com.elnero.protocol.crdt.CrdtDelta(
    delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Empty
  )
  /**
   * Mutable accumulator used during decoding: merge may run repeatedly, and result snapshots the
   * current state into an immutable message. The unknown-field builder stays null until an
   * unrecognised tag appears, so typical input allocates none.
   */
  final class Builder private (
    private var __delta: com.elnero.protocol.crdt.CrdtDelta.Delta,
    private var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder
  ) extends _root_.scalapb.MessageBuilder[com.elnero.protocol.crdt.CrdtDelta] {
    /**
     * Reads tags until readTag returns 0, which CodedInputStream does at end of input. Each known
     * tag replaces the oneof with its case, so when several cases appear in one stream the last
     * one wins.
     */
    def merge(`_input__`: _root_.com.google.protobuf.CodedInputStream): this.type = {
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          case 0 => _done__ = true
          // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2. The other cases follow the
          // same rule, for example 66 = (8 << 3) | 2.
          case 10 =>
            // If the current case is already Gcounter, the new bytes are merged into the existing
            // payload, as protobuf does when an embedded message field repeats. Otherwise,
            // including when another case is set, a fresh payload is read and replaces it.
            __delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Gcounter(__delta.gcounter.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.crdt.GCounterDelta](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          case 18 =>
            __delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Pncounter(__delta.pncounter.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.crdt.PNCounterDelta](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          case 26 =>
            __delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Gset(__delta.gset.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.crdt.GSetDelta](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          case 34 =>
            __delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Orset(__delta.orset.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.crdt.ORSetDelta](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          case 42 =>
            __delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Lwwregister(__delta.lwwregister.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.crdt.LWWRegisterDelta](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          case 50 =>
            __delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Flag(__delta.flag.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.crdt.FlagDelta](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          case 58 =>
            __delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Ormap(__delta.ormap.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.crdt.ORMapDelta](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          case 66 =>
            __delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Vote(__delta.vote.fold(_root_.scalapb.LiteParser.readMessage[com.elnero.protocol.crdt.VoteDelta](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
          // Any other tag is kept as an unknown field rather than rejected. That includes a known
          // field number sent with another wire type, such as tag 8, which is field 1 as a varint.
          case tag =>
            if (_unknownFields__ == null) {
              _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
            }
            _unknownFields__.parseField(tag, _input__)
        }
      }
      // Returns the same builder so that calls chain into result().
      this
    }
    /**
     * A builder that never saw an unknown tag yields the shared empty set instead of building one.
     */
    def result(): com.elnero.protocol.crdt.CrdtDelta = {
      com.elnero.protocol.crdt.CrdtDelta(
        delta = __delta,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
      )
    }
  }
  object Builder extends _root_.scalapb.MessageBuilderCompanion[com.elnero.protocol.crdt.CrdtDelta, com.elnero.protocol.crdt.CrdtDelta.Builder] {
    /**
     * Starts from Empty with no unknown-field builder allocated.
     */
    def apply(): com.elnero.protocol.crdt.CrdtDelta.Builder = new com.elnero.protocol.crdt.CrdtDelta.Builder(
      __delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Empty,
      `_unknownFields__` = null
    )
    /**
     * Copies the message's unknown fields into a new builder, so later parsing appends to that
     * copy and leaves the source message unchanged.
     */
    def apply(`_message__`: com.elnero.protocol.crdt.CrdtDelta): com.elnero.protocol.crdt.CrdtDelta.Builder = new com.elnero.protocol.crdt.CrdtDelta.Builder(
      __delta = _message__.delta,
      `_unknownFields__` = new _root_.scalapb.UnknownFieldSet.Builder(_message__.unknownFields)
    )
  }
  /**
   * Both overloads delegate to Builder.apply; the second is the one merge uses to layer input over
   * an existing message.
   */
  def newBuilder: com.elnero.protocol.crdt.CrdtDelta.Builder = com.elnero.protocol.crdt.CrdtDelta.Builder()
  def newBuilder(`_message__`: com.elnero.protocol.crdt.CrdtDelta): com.elnero.protocol.crdt.CrdtDelta.Builder = com.elnero.protocol.crdt.CrdtDelta.Builder(_message__)
  /**
   * Base of the oneof cases: every accessor defaults to false or None, and each case overrides
   * only its own pair. This lets the size and write code test all eight options and act on at most
   * one.
   */
  sealed trait Delta extends _root_.scalapb.GeneratedOneof {
    /**
     * Only Empty flips these two, so every payload case reports itself as defined.
     */
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isGcounter: _root_.scala.Boolean = false
    def isPncounter: _root_.scala.Boolean = false
    def isGset: _root_.scala.Boolean = false
    def isOrset: _root_.scala.Boolean = false
    def isLwwregister: _root_.scala.Boolean = false
    def isFlag: _root_.scala.Boolean = false
    def isOrmap: _root_.scala.Boolean = false
    def isVote: _root_.scala.Boolean = false
    def gcounter: _root_.scala.Option[com.elnero.protocol.crdt.GCounterDelta] = _root_.scala.None
    def pncounter: _root_.scala.Option[com.elnero.protocol.crdt.PNCounterDelta] = _root_.scala.None
    def gset: _root_.scala.Option[com.elnero.protocol.crdt.GSetDelta] = _root_.scala.None
    def orset: _root_.scala.Option[com.elnero.protocol.crdt.ORSetDelta] = _root_.scala.None
    def lwwregister: _root_.scala.Option[com.elnero.protocol.crdt.LWWRegisterDelta] = _root_.scala.None
    def flag: _root_.scala.Option[com.elnero.protocol.crdt.FlagDelta] = _root_.scala.None
    def ormap: _root_.scala.Option[com.elnero.protocol.crdt.ORMapDelta] = _root_.scala.None
    def vote: _root_.scala.Option[com.elnero.protocol.crdt.VoteDelta] = _root_.scala.None
  }
  object Delta {
    @SerialVersionUID(0L)
    case object Empty extends com.elnero.protocol.crdt.CrdtDelta.Delta {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      /**
       * Number 0 is used by no field and marks the absence of a case.
       */
      override def number: _root_.scala.Int = 0
      /**
       * Empty has no payload, so callers must check isDefined before reading value or catch
       * NoSuchElementException.
       */
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }
  
    @SerialVersionUID(0L)
    final case class Gcounter(value: com.elnero.protocol.crdt.GCounterDelta) extends com.elnero.protocol.crdt.CrdtDelta.Delta {
      type ValueType = com.elnero.protocol.crdt.GCounterDelta
      override def isGcounter: _root_.scala.Boolean = true
      override def gcounter: _root_.scala.Option[com.elnero.protocol.crdt.GCounterDelta] = Some(value)
      /**
       * Each case's number must match the tag field used for it in writeTo, merge and the
       * FIELD_NUMBER constants, here 1.
       */
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class Pncounter(value: com.elnero.protocol.crdt.PNCounterDelta) extends com.elnero.protocol.crdt.CrdtDelta.Delta {
      type ValueType = com.elnero.protocol.crdt.PNCounterDelta
      override def isPncounter: _root_.scala.Boolean = true
      override def pncounter: _root_.scala.Option[com.elnero.protocol.crdt.PNCounterDelta] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class Gset(value: com.elnero.protocol.crdt.GSetDelta) extends com.elnero.protocol.crdt.CrdtDelta.Delta {
      type ValueType = com.elnero.protocol.crdt.GSetDelta
      override def isGset: _root_.scala.Boolean = true
      override def gset: _root_.scala.Option[com.elnero.protocol.crdt.GSetDelta] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class Orset(value: com.elnero.protocol.crdt.ORSetDelta) extends com.elnero.protocol.crdt.CrdtDelta.Delta {
      type ValueType = com.elnero.protocol.crdt.ORSetDelta
      override def isOrset: _root_.scala.Boolean = true
      override def orset: _root_.scala.Option[com.elnero.protocol.crdt.ORSetDelta] = Some(value)
      override def number: _root_.scala.Int = 4
    }
    @SerialVersionUID(0L)
    final case class Lwwregister(value: com.elnero.protocol.crdt.LWWRegisterDelta) extends com.elnero.protocol.crdt.CrdtDelta.Delta {
      type ValueType = com.elnero.protocol.crdt.LWWRegisterDelta
      override def isLwwregister: _root_.scala.Boolean = true
      override def lwwregister: _root_.scala.Option[com.elnero.protocol.crdt.LWWRegisterDelta] = Some(value)
      override def number: _root_.scala.Int = 5
    }
    @SerialVersionUID(0L)
    final case class Flag(value: com.elnero.protocol.crdt.FlagDelta) extends com.elnero.protocol.crdt.CrdtDelta.Delta {
      type ValueType = com.elnero.protocol.crdt.FlagDelta
      override def isFlag: _root_.scala.Boolean = true
      override def flag: _root_.scala.Option[com.elnero.protocol.crdt.FlagDelta] = Some(value)
      override def number: _root_.scala.Int = 6
    }
    @SerialVersionUID(0L)
    final case class Ormap(value: com.elnero.protocol.crdt.ORMapDelta) extends com.elnero.protocol.crdt.CrdtDelta.Delta {
      type ValueType = com.elnero.protocol.crdt.ORMapDelta
      override def isOrmap: _root_.scala.Boolean = true
      override def ormap: _root_.scala.Option[com.elnero.protocol.crdt.ORMapDelta] = Some(value)
      override def number: _root_.scala.Int = 7
    }
    @SerialVersionUID(0L)
    final case class Vote(value: com.elnero.protocol.crdt.VoteDelta) extends com.elnero.protocol.crdt.CrdtDelta.Delta {
      type ValueType = com.elnero.protocol.crdt.VoteDelta
      override def isVote: _root_.scala.Boolean = true
      override def vote: _root_.scala.Option[com.elnero.protocol.crdt.VoteDelta] = Some(value)
      override def number: _root_.scala.Int = 8
    }
  }
  /**
   * Lens extensions for nested updates. Each field lens reads through the matching get-method, so
   * it sees a default instance when that case is unset, and it writes by switching the oneof to
   * that case.
   */
  implicit class CrdtDeltaLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.CrdtDelta]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, com.elnero.protocol.crdt.CrdtDelta](_l) {
    /**
     * Modifying through this lens on a message holding an Orset starts from a default
     * GCounterDelta and replaces the Orset entirely.
     */
    def gcounter: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.GCounterDelta] = field(_.getGcounter)((c_, f_) => c_.copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Gcounter(f_)))
    def pncounter: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.PNCounterDelta] = field(_.getPncounter)((c_, f_) => c_.copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Pncounter(f_)))
    def gset: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.GSetDelta] = field(_.getGset)((c_, f_) => c_.copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Gset(f_)))
    def orset: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.ORSetDelta] = field(_.getOrset)((c_, f_) => c_.copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Orset(f_)))
    def lwwregister: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.LWWRegisterDelta] = field(_.getLwwregister)((c_, f_) => c_.copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Lwwregister(f_)))
    def flag: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.FlagDelta] = field(_.getFlag)((c_, f_) => c_.copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Flag(f_)))
    def ormap: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.ORMapDelta] = field(_.getOrmap)((c_, f_) => c_.copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Ormap(f_)))
    def vote: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.VoteDelta] = field(_.getVote)((c_, f_) => c_.copy(delta = com.elnero.protocol.crdt.CrdtDelta.Delta.Vote(f_)))
    /**
     * Lens over the whole oneof, for inspecting or replacing the case itself.
     */
    def delta: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.crdt.CrdtDelta.Delta] = field(_.delta)((c_, f_) => c_.copy(delta = f_))
  }
  /**
   * Field numbers of the oneof cases. Each equals the number of its Delta case and the field used
   * in writeTo and the Builder's tags.
   */
  final val GCOUNTER_FIELD_NUMBER = 1
  final val PNCOUNTER_FIELD_NUMBER = 2
  final val GSET_FIELD_NUMBER = 3
  final val ORSET_FIELD_NUMBER = 4
  final val LWWREGISTER_FIELD_NUMBER = 5
  final val FLAG_FIELD_NUMBER = 6
  final val ORMAP_FIELD_NUMBER = 7
  final val VOTE_FIELD_NUMBER = 8
  /**
   * Builds a message from a oneof case with no unknown fields, the same as calling the constructor
   * with its default.
   */
  def of(
    delta: com.elnero.protocol.crdt.CrdtDelta.Delta
  ): _root_.com.elnero.protocol.crdt.CrdtDelta = _root_.com.elnero.protocol.crdt.CrdtDelta(
    delta
  )
}
