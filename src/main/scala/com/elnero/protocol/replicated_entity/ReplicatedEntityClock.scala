/*
 * Maps a four-valued protobuf enum of replicated-entity clock settings to Scala: each known number
 * gets a case object, and any other integer is kept in an Unrecognized case rather than rejected.
 * fromValue turns a wire integer into its case, and values lists the recognized cases in number
 * order. Each case object overrides exactly one is-predicate to true. The descriptors point at the
 * first enum type of the ReplicatedEntityProto file.
 */
package com.elnero.protocol.replicated_entity

sealed abstract class ReplicatedEntityClock(val value: _root_.scala.Int) extends _root_.scalapb.GeneratedEnum {
  type EnumType = ReplicatedEntityClock
  def isReplicatedEntityClockDefaultUnspecified: _root_.scala.Boolean = false
  def isReplicatedEntityClockReverse: _root_.scala.Boolean = false
  def isReplicatedEntityClockCustom: _root_.scala.Boolean = false
  def isReplicatedEntityClockCustomAutoIncrement: _root_.scala.Boolean = false
  def companion: _root_.scalapb.GeneratedEnumCompanion[ReplicatedEntityClock] = ReplicatedEntityClock
  /**
   * Returns None for Unrecognized; otherwise it returns this same object typed as Recognized. The
   * cast holds because the class is sealed and every other subclass mixes in Recognized.
   */
  final def asRecognized: _root_.scala.Option[com.elnero.protocol.replicated_entity.ReplicatedEntityClock.Recognized] = if (isUnrecognized) _root_.scala.None else _root_.scala.Some(this.asInstanceOf[com.elnero.protocol.replicated_entity.ReplicatedEntityClock.Recognized])
}

object ReplicatedEntityClock extends _root_.scalapb.GeneratedEnumCompanion[ReplicatedEntityClock] {
  /**
   * Marks the four known cases, so code that matches on Recognized can be exhaustive without an
   * Unrecognized branch.
   */
  sealed trait Recognized extends ReplicatedEntityClock
  implicit def enumCompanion: _root_.scalapb.GeneratedEnumCompanion[ReplicatedEntityClock] = this
  
  @SerialVersionUID(0L)
  case object REPLICATED_ENTITY_CLOCK_DEFAULT_UNSPECIFIED extends ReplicatedEntityClock(0) with ReplicatedEntityClock.Recognized {
    /**
     * For every case here, index (its position in values) equals the wire value.
     */
    val index = 0
    val name = "REPLICATED_ENTITY_CLOCK_DEFAULT_UNSPECIFIED"
    override def isReplicatedEntityClockDefaultUnspecified: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object REPLICATED_ENTITY_CLOCK_REVERSE extends ReplicatedEntityClock(1) with ReplicatedEntityClock.Recognized {
    val index = 1
    val name = "REPLICATED_ENTITY_CLOCK_REVERSE"
    override def isReplicatedEntityClockReverse: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object REPLICATED_ENTITY_CLOCK_CUSTOM extends ReplicatedEntityClock(2) with ReplicatedEntityClock.Recognized {
    val index = 2
    val name = "REPLICATED_ENTITY_CLOCK_CUSTOM"
    override def isReplicatedEntityClockCustom: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object REPLICATED_ENTITY_CLOCK_CUSTOM_AUTO_INCREMENT extends ReplicatedEntityClock(3) with ReplicatedEntityClock.Recognized {
    val index = 3
    val name = "REPLICATED_ENTITY_CLOCK_CUSTOM_AUTO_INCREMENT"
    override def isReplicatedEntityClockCustomAutoIncrement: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  final case class Unrecognized(unrecognizedValue: _root_.scala.Int) extends ReplicatedEntityClock(unrecognizedValue) with _root_.scalapb.UnrecognizedEnum
  
  /**
   * Lazy, and ordered by value, so values(i) has value i for these four.
   */
  lazy val values: scala.collection.immutable.Seq[ReplicatedEntityClock.Recognized] = scala.collection.immutable.Seq(REPLICATED_ENTITY_CLOCK_DEFAULT_UNSPECIFIED, REPLICATED_ENTITY_CLOCK_REVERSE, REPLICATED_ENTITY_CLOCK_CUSTOM, REPLICATED_ENTITY_CLOCK_CUSTOM_AUTO_INCREMENT)
  /**
   * Total over Int: 2 gives REPLICATED_ENTITY_CLOCK_CUSTOM, while -1 gives Unrecognized(-1) and
   * does not throw.
   */
  def fromValue(__value: _root_.scala.Int): ReplicatedEntityClock = __value match {
    case 0 => REPLICATED_ENTITY_CLOCK_DEFAULT_UNSPECIFIED
    case 1 => REPLICATED_ENTITY_CLOCK_REVERSE
    case 2 => REPLICATED_ENTITY_CLOCK_CUSTOM
    case 3 => REPLICATED_ENTITY_CLOCK_CUSTOM_AUTO_INCREMENT
    case __other => Unrecognized(__other)
  }
  /**
   * Looked up by position 0, so it depends on this enum staying first among the top-level enums of
   * its proto file.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.EnumDescriptor = ReplicatedEntityProto.javaDescriptor.getEnumTypes().get(0)
  def scalaDescriptor: _root_.scalapb.descriptors.EnumDescriptor = ReplicatedEntityProto.scalaDescriptor.enums(0)
}
