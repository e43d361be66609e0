/*
 * Builds the protobuf file descriptor for eleven elnero component messages and caches a message
 * descriptor and field accessor table for each. The static block parses embedded descriptor data
 * with no dependency files, then walks the message types by index 0 to 10 and pairs each with the
 * camel-case names of its fields and oneofs. No extensions are declared, so both
 * registerAllExtensions overloads leave the registry unchanged. Annotations lists this class's
 * descriptor as a dependency, so its initialization runs first whenever Annotations is
 * initialized.
 */
package com.elnero;

public final class ComponentProto {
  private ComponentProto() {}
  /**
   * Empty because this file declares no extensions; callers can still pass a registry uniformly
   * and it comes back unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The cast picks the Lite overload and keeps this method from calling itself.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each descriptor and table pair below is package-private and set once in the static block, tied
   * to one message by its index in the descriptor.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_EventSourcedEntity_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_EventSourcedEntity_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_ValueEntity_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_ValueEntity_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_ReplicatedEntity_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_ReplicatedEntity_fieldAccessorTable;
  /**
   * ReplicatedCounter, like ReplicatedVote, gets an empty accessor name list below, which fits
   * only a message with no fields.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_ReplicatedCounter_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_ReplicatedCounter_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_ReplicatedRegister_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_ReplicatedRegister_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_ReplicatedSet_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_ReplicatedSet_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_ReplicatedMap_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_ReplicatedMap_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_ReplicatedCounterMap_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_ReplicatedCounterMap_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_ReplicatedRegisterMap_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_ReplicatedRegisterMap_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_ReplicatedMultiMap_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_ReplicatedMultiMap_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_ReplicatedVote_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_ReplicatedVote_fieldAccessorTable;

  /**
   * Returns the descriptor set during class initialization; the first call from another class,
   * such as the Annotations static block, triggers that initialization.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned at the start of the static block, before any getDescriptor call there; a read ahead
   * of that assignment would yield null.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for this file as concatenated literals; parsing depends on every byte,
    // so it must not be edited by hand.
    String[] descriptorData = {
      "\n\026elnero/component.proto\022\006elnero\"V\n\022Even" +
      "tSourcedEntity\022\014\n\004name\030\001 \001(\t\022\023\n\013entity_t" +
      "ype\030\002 \001(\t\022\r\n\005state\030\003 \001(\t\022\016\n\006events\030\004 \003(\t" +
      "\"?\n\013ValueEntity\022\014\n\004name\030\001 \001(\t\022\023\n\013entity_" +
      "type\030\002 \001(\t\022\r\n\005state\030\003 \001(\t\"\217\004\n\020Replicated" +
      "Entity\022\014\n\004name\030\001 \001(\t\022\023\n\013entity_type\030\002 \001(" +
      "\t\0227\n\022replicated_counter\030\003 \001(\0132\031.elnero.R" +
      "eplicatedCounterH\000\0229\n\023replicated_registe" +
      "r\030\004 \001(\0132\032.elnero.ReplicatedRegisterH\000\022/\n" +
      "\016replicated_set\030\005 \001(\0132\025.elnero.Replicate" +
      "dSetH\000\022/\n\016replicated_map\030\006 \001(\0132\025.elnero." +
      "ReplicatedMapH\000\022>\n\026replicated_counter_ma" +
      "p\030\007 \001(\0132\034.elnero.ReplicatedCounterMapH\000\022" +
      "@\n\027replicated_register_map\030\010 \001(\0132\035.elner" +
      "o.ReplicatedRegisterMapH\000\022:\n\024replicated_" +
      "multi_map\030\t \001(\0132\032.elnero.ReplicatedMulti" +
      "MapH\000\0221\n\017replicated_vote\030\n \001(\0132\026.elnero." +
      "ReplicatedVoteH\000B\021\n\017replicated_data\"\023\n\021R" +
      "eplicatedCounter\"#\n\022ReplicatedRegister\022\r" +
      "\n\005value\030\001 \001(\t\" \n\rReplicatedSet\022\017\n\007elemen" +
      "t\030\001 \001(\t\"\034\n\rReplicatedMap\022\013\n\003key\030\001 \001(\t\"#\n" +
      "\024ReplicatedCounterMap\022\013\n\003key\030\001 \001(\t\"3\n\025Re" +
      "plicatedRegisterMap\022\013\n\003key\030\001 \001(\t\022\r\n\005valu" +
      "e\030\002 \001(\t\"0\n\022ReplicatedMultiMap\022\013\n\003key\030\001 \001" +
      "(\t\022\r\n\005value\030\002 \001(\t\"\020\n\016ReplicatedVoteB\036\n\nc" +
      "om.elneroB\016ComponentProtoP\001b\006proto3"
    };
    // The empty dependency array lets the data import no other file; adding an import would
    // require listing that file's descriptor here.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Message types are taken by declaration index, 0 for EventSourcedEntity through 10 for
    // ReplicatedVote; inserting a message into the descriptor shifts every later index.
    internal_static_elnero_EventSourcedEntity_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names pair with fields by position, so Name is field 0 and Events field 3; the library uses
    // these camel-case names to find accessor methods such as getName.
    internal_static_elnero_EventSourcedEntity_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_EventSourcedEntity_descriptor,
        new String[] { "Name", "EntityType", "State", "Events", });
    internal_static_elnero_ValueEntity_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_elnero_ValueEntity_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_ValueEntity_descriptor,
        new String[] { "Name", "EntityType", "State", });
    internal_static_elnero_ReplicatedEntity_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The table takes field names followed by oneof names, so the first ten map to fields in order
    // and the eleventh, ReplicatedData, names the oneof. Example: 10 fields plus 1 oneof need 11
    // names, which this list has; a mismatch fails once the accessors are first set up.
    internal_static_elnero_ReplicatedEntity_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_ReplicatedEntity_descriptor,
        new String[] { "Name", "EntityType", "ReplicatedCounter", "ReplicatedRegister", "ReplicatedSet", "ReplicatedMap", "ReplicatedCounterMap", "ReplicatedRegisterMap", "ReplicatedMultiMap", "ReplicatedVote", "ReplicatedData", });
    internal_static_elnero_ReplicatedCounter_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // An empty list stays valid only while the message has no fields or oneofs; adding one to the
    // descriptor needs its name here too.
    internal_static_elnero_ReplicatedCounter_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_ReplicatedCounter_descriptor,
        new String[] { });
    internal_static_elnero_ReplicatedRegister_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_elnero_ReplicatedRegister_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_ReplicatedRegister_descriptor,
        new String[] { "Value", });
    internal_static_elnero_ReplicatedSet_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_elnero_ReplicatedSet_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_ReplicatedSet_descriptor,
        new String[] { "Element", });
    internal_static_elnero_ReplicatedMap_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_elnero_ReplicatedMap_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_ReplicatedMap_descriptor,
        new String[] { "Key", });
    // ReplicatedMap and ReplicatedCounterMap both list only Key, yet need separate tables, since
    // each table is tied to its own descriptor.
    internal_static_elnero_ReplicatedCounterMap_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_elnero_ReplicatedCounterMap_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_ReplicatedCounterMap_descriptor,
        new String[] { "Key", });
    internal_static_elnero_ReplicatedRegisterMap_descriptor =
      getDescriptor().getMessageTypes().get(8);
    // Key and Value must follow the descriptor's field order; swapping them would bind each
    // accessor to the other field.
    internal_static_elnero_ReplicatedRegisterMap_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_ReplicatedRegisterMap_descriptor,
        new String[] { "Key", "Value", });
    internal_static_elnero_ReplicatedMultiMap_descriptor =
      getDescriptor().getMessageTypes().get(9);
    internal_static_elnero_ReplicatedMultiMap_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_ReplicatedMultiMap_descriptor,
        new String[] { "Key", "Value", });
    internal_static_elnero_ReplicatedVote_descriptor =
      getDescriptor().getMessageTypes().get(10);
    // Index 10 is the last of the eleven message types; an index past the end would make get throw
    // IndexOutOfBoundsException during class initialization.
    internal_static_elnero_ReplicatedVote_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_ReplicatedVote_descriptor,
        new String[] { });
  }
}
