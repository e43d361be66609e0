/*
 * Holds one key component that is at most one of four alternatives (string, bytes, 64-bit integer
 * or double), modelled as the sealed `Part` oneof, plus any unrecognised wire fields.
 * `serializedSize` and `writeTo` turn the message into protobuf bytes on a `CodedOutputStream`,
 * and the companion's `parseFrom` reads them back by tag. `messageReads` rebuilds it from a
 * descriptor-level `PMessage`. The lenses and `with*` methods return copies: choosing one
 * alternative always replaces the whole `Part`, so setting one alternative drops any other.
 */
package com.elnero.protocol.view

/** Used to build up composite keys of `string`, `bytes`, `int64`, and `double` values.
  */
@SerialVersionUID(0L)
final case class KeyPart(
    part: com.elnero.protocol.view.KeyPart.Part = com.elnero.protocol.view.KeyPart.Part.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[KeyPart] {
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * Only the one alternative that `part` holds is counted, each with its field number's tag,
     * plus the bytes of the kept unknown fields.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0
      if (part.stringPart.isDefined) {
        val __value = part.stringPart.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(1, __value)
      };
      if (part.bytesPart.isDefined) {
        val __value = part.bytesPart.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(2, __value)
      };
      if (part.integerPart.isDefined) {
        val __value = part.integerPart.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(3, __value)
      };
      if (part.floatPart.isDefined) {
        val __value = part.floatPart.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeDoubleSize(4, __value)
      };
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * The cache stores size + 1, so a message whose true size is 0 (an `Empty` part and no unknown
     * fields) is stored as 1, not recomputed each call, and still returns 0.
     */
    override def serializedSize: _root_.scala.Int = {
      var __size = __serializedSizeMemoized
      if (__size == 0) {
        __size = __computeSerializedSize() + 1
        __serializedSizeMemoized = __size
      }
      __size - 1
      
    }
    /**
     * Writes the held alternative, then the unknown fields as they were kept, so a parsed message
     * re-encodes their bytes.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      part.stringPart.foreach { __v =>
        val __m = __v
        _output__.writeString(1, __m)
      };
      part.bytesPart.foreach { __v =>
        val __m = __v
        _output__.writeBytes(2, __m)
      };
      part.integerPart.foreach { __v =>
        val __m = __v
        _output__.writeInt64(3, __m)
      };
      part.floatPart.foreach { __v =>
        val __m = __v
        _output__.writeDouble(4, __m)
      };
      unknownFields.writeTo(_output__)
    }
    /**
     * Each getter returns its type's default ("", empty bytes, 0L, 0.0) when another alternative
     * or `Empty` is held, so a default cannot be told apart from an unset part; check
     * `part.isStringPart` and the like for that.
     */
    def getStringPart: _root_.scala.Predef.String = part.stringPart.getOrElse("")
    def withStringPart(__v: _root_.scala.Predef.String): KeyPart = copy(part = com.elnero.protocol.view.KeyPart.Part.StringPart(__v))
    def getBytesPart: _root_.com.google.protobuf.ByteString = part.bytesPart.getOrElse(_root_.com.google.protobuf.ByteString.EMPTY)
    def withBytesPart(__v: _root_.com.google.protobuf.ByteString): KeyPart = copy(part = com.elnero.protocol.view.KeyPart.Part.BytesPart(__v))
    def getIntegerPart: _root_.scala.Long = part.integerPart.getOrElse(0L)
    def withIntegerPart(__v: _root_.scala.Long): KeyPart = copy(part = com.elnero.protocol.view.KeyPart.Part.IntegerPart(__v))
    def getFloatPart: _root_.scala.Double = part.floatPart.getOrElse(0.0)
    def withFloatPart(__v: _root_.scala.Double): KeyPart = copy(part = com.elnero.protocol.view.KeyPart.Part.FloatPart(__v))
    /**
     * Sets the part to `Empty`, after which every getter returns its default and nothing is
     * written for fields 1 to 4.
     */
    def clearPart: KeyPart = copy(part = com.elnero.protocol.view.KeyPart.Part.Empty)
    def withPart(__v: com.elnero.protocol.view.KeyPart.Part): KeyPart = copy(part = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
    def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Gives null for an alternative that is not held, and the number and double come back boxed; a
     * number outside 1 to 4 throws `MatchError`.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => part.stringPart.orNull
        case 2 => part.bytesPart.orNull
        case 3 => part.integerPart.orNull
        case 4 => part.floatPart.orNull
      }
    }
    /**
     * Rejects a descriptor from another message type, then returns `PEmpty` for any alternative
     * that is not held.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => part.stringPart.map(_root_.scalapb.descriptors.PString).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => part.bytesPart.map(_root_.scalapb.descriptors.PByteString).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => part.integerPart.map(_root_.scalapb.descriptors.PLong).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => part.floatPart.map(_root_.scalapb.descriptors.PDouble).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion = com.elnero.protocol.view.KeyPart
}

object KeyPart extends scalapb.GeneratedMessageCompanion[com.elnero.protocol.view.KeyPart] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[com.elnero.protocol.view.KeyPart] = this
  /**
   * Reads tags until tag 0 (end of input); each tag packs field number and wire type as (number <<
   * 3) | type, so 10, 18, 24 and 33 are fields 1 to 4. If the input has more than one alternative,
   * the last one read wins.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): com.elnero.protocol.view.KeyPart = {
    var __part: com.elnero.protocol.view.KeyPart.Part = com.elnero.protocol.view.KeyPart.Part.Empty
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 10 =>
          // Strings must be valid UTF-8 here, so malformed text fails the parse instead of being
          // stored.
          __part = com.elnero.protocol.view.KeyPart.Part.StringPart(_input__.readStringRequireUtf8())
        case 18 =>
          __part = com.elnero.protocol.view.KeyPart.Part.BytesPart(_input__.readBytes())
        case 24 =>
          __part = com.elnero.protocol.view.KeyPart.Part.IntegerPart(_input__.readInt64())
        case 33 =>
          __part = com.elnero.protocol.view.KeyPart.Part.FloatPart(_input__.readDouble())
        // Any other tag, including a known field number with an unexpected wire type, is kept as
        // an unknown field; the builder is created only on first use, so null means none were
        // seen.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    com.elnero.protocol.view.KeyPart(
        part = __part,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  /**
   * Checks alternatives in field order 1, 2, 3, 4 and takes the first one present, falling back to
   * `Empty`; every key must belong to this message's descriptor, and any value other than
   * `PMessage` throws.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[com.elnero.protocol.view.KeyPart] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      com.elnero.protocol.view.KeyPart(
        part = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Predef.String]]).map(com.elnero.protocol.view.KeyPart.Part.StringPart)
    .orElse[com.elnero.protocol.view.KeyPart.Part](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[_root_.com.google.protobuf.ByteString]]).map(com.elnero.protocol.view.KeyPart.Part.BytesPart))
    .orElse[com.elnero.protocol.view.KeyPart.Part](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Long]]).map(com.elnero.protocol.view.KeyPart.Part.IntegerPart))
    .orElse[com.elnero.protocol.view.KeyPart.Part](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Double]]).map(com.elnero.protocol.view.KeyPart.Part.FloatPart))
    .getOrElse(com.elnero.protocol.view.KeyPart.Part.Empty)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Index 5 selects the sixth message type declared in `ViewProto`; both descriptor methods must
   * keep the same position.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = ViewProto.javaDescriptor.getMessageTypes().get(5)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = ViewProto.scalaDescriptor.messages(5)
  /**
   * No field here holds a message or an enum, so both lookups throw `MatchError` for any number.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__number)
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * The default has an `Empty` part and no unknown fields, so it encodes to zero bytes.
   */
  lazy val defaultInstance = com.elnero.protocol.view.KeyPart(
    part = com.elnero.protocol.view.KeyPart.Part.Empty
  )
  /**
   * Every case inherits these false and `None` defaults and overrides just its own flag and
   * option, which is what lets the message code test all four options in turn without matching on
   * the case.
   */
  sealed trait Part extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isStringPart: _root_.scala.Boolean = false
    def isBytesPart: _root_.scala.Boolean = false
    def isIntegerPart: _root_.scala.Boolean = false
    def isFloatPart: _root_.scala.Boolean = false
    def stringPart: _root_.scala.Option[_root_.scala.Predef.String] = _root_.scala.None
    def bytesPart: _root_.scala.Option[_root_.com.google.protobuf.ByteString] = _root_.scala.None
    def integerPart: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    def floatPart: _root_.scala.Option[_root_.scala.Double] = _root_.scala.None
  }
  object Part extends _root_.scala.Serializable {
    @SerialVersionUID(0L)
    case object Empty extends com.elnero.protocol.view.KeyPart.Part {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      override def value: _root_.scala.Nothing = throw new NoSuchElementException("Empty.value")
    }
  
    @SerialVersionUID(0L)
    final case class StringPart(value: _root_.scala.Predef.String) extends com.elnero.protocol.view.KeyPart.Part {
      type ValueType = _root_.scala.Predef.String
      override def isStringPart: _root_.scala.Boolean = true
      override def stringPart: _root_.scala.Option[_root_.scala.Predef.String] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class BytesPart(value: _root_.com.google.protobuf.ByteString) extends com.elnero.protocol.view.KeyPart.Part {
      type ValueType = _root_.com.google.protobuf.ByteString
      override def isBytesPart: _root_.scala.Boolean = true
      override def bytesPart: _root_.scala.Option[_root_.com.google.protobuf.ByteString] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class IntegerPart(value: _root_.scala.Long) extends com.elnero.protocol.view.KeyPart.Part {
      type ValueType = _root_.scala.Long
      override def isIntegerPart: _root_.scala.Boolean = true
      override def integerPart: _root_.scala.Option[_root_.scala.Long] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class FloatPart(value: _root_.scala.Double) extends com.elnero.protocol.view.KeyPart.Part {
      type ValueType = _root_.scala.Double
      override def isFloatPart: _root_.scala.Boolean = true
      override def floatPart: _root_.scala.Option[_root_.scala.Double] = Some(value)
      override def number: _root_.scala.Int = 4
    }
  }
  /**
   * Each setter lens puts the new value into its own alternative, replacing whatever `part` held;
   * the getter lenses read through the `get*` methods, so they see defaults for other
   * alternatives.
   */
  implicit class KeyPartLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.view.KeyPart]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, com.elnero.protocol.view.KeyPart](_l) {
    def stringPart: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Predef.String] = field(_.getStringPart)((c_, f_) => c_.copy(part = com.elnero.protocol.view.KeyPart.Part.StringPart(f_)))
    def bytesPart: _root_.scalapb.lenses.Lens[UpperPB, _root_.com.google.protobuf.ByteString] = field(_.getBytesPart)((c_, f_) => c_.copy(part = com.elnero.protocol.view.KeyPart.Part.BytesPart(f_)))
    def integerPart: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Long] = field(_.getIntegerPart)((c_, f_) => c_.copy(part = com.elnero.protocol.view.KeyPart.Part.IntegerPart(f_)))
    def floatPart: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Double] = field(_.getFloatPart)((c_, f_) => c_.copy(part = com.elnero.protocol.view.KeyPart.Part.FloatPart(f_)))
    def part: _root_.scalapb.lenses.Lens[UpperPB, com.elnero.protocol.view.KeyPart.Part] = field(_.part)((c_, f_) => c_.copy(part = f_))
  }
  /**
   * These match the field numbers in the tags: for example, field 4 with the 64-bit wire type 1
   * gives 4 << 3 | 1 = 33.
   */
  final val STRING_PART_FIELD_NUMBER = 1
  final val BYTES_PART_FIELD_NUMBER = 2
  final val INTEGER_PART_FIELD_NUMBER = 3
  final val FLOAT_PART_FIELD_NUMBER = 4
  /**
   * Builds a message from a `Part` alone, with an empty unknown-field set.
   */
  def of(
    part: com.elnero.protocol.view.KeyPart.Part
  ): _root_.com.elnero.protocol.view.KeyPart = _root_.com.elnero.protocol.view.KeyPart(
    part
  )
}
