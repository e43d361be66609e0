/*
 * Declares four protobuf custom options, on field, file, method and service options, each carrying
 * the elnero message of the same simple name, and builds the file descriptor they belong to. Class
 * initialization first creates the four extension objects unbound. The static block then parses
 * the embedded descriptor against its five dependency descriptors, caches descriptors and accessor
 * tables for the four options messages, and finally binds each extension. Callers pass a registry
 * to registerAllExtensions before parsing options, so these extensions decode into typed messages
 * instead of staying unknown fields.
 */
package com.elnero;

public final class Annotations {
  private Annotations() {}
  /**
   * Each extension added here is already bound by the static block, since calling any static
   * method of this class completes class initialization first.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(com.elnero.Annotations.field);
    registry.add(com.elnero.Annotations.file);
    registry.add(com.elnero.Annotations.method);
    registry.add(com.elnero.Annotations.service);
  }

  /**
   * The cast selects the Lite overload; because ExtensionRegistry extends ExtensionRegistryLite,
   * the call without it would resolve to this same method and recurse without end.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * All four extension numbers are 1080; they do not clash because each extends a different
   * options message, and protobuf requires uniqueness only within one extended message.
   */
  public static final int FIELD_FIELD_NUMBER = 1080;
  /**
   * <code>extend .google.protobuf.FieldOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.FieldOptions,
      com.elnero.FieldOptions> field = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        com.elnero.FieldOptions.class,
        com.elnero.FieldOptions.getDefaultInstance());
  /**
   * Static fields initialize in text order, so this extension exists before the static block runs
   * but has no descriptor until internalInit binds it there.
   */
  public static final int FILE_FIELD_NUMBER = 1080;
  /**
   * <code>extend .google.protobuf.FileOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.FileOptions,
      com.elnero.FileOptions> file = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        com.elnero.FileOptions.class,
        com.elnero.FileOptions.getDefaultInstance());
  /**
   * When a google MethodOptions message lacks this extension, reading it returns the elnero
   * MethodOptions default instance passed here, not null.
   */
  public static final int METHOD_FIELD_NUMBER = 1080;
  /**
   * <code>extend .google.protobuf.MethodOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.MethodOptions,
      com.elnero.MethodOptions> method = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        com.elnero.MethodOptions.class,
        com.elnero.MethodOptions.getDefaultInstance());
  public static final int SERVICE_FIELD_NUMBER = 1080;
  /**
   * <code>extend .google.protobuf.ServiceOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.ServiceOptions,
      com.elnero.ServiceOptions> service = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        com.elnero.ServiceOptions.class,
        com.elnero.ServiceOptions.getDefaultInstance());
  /**
   * Package-private so other classes in com.elnero can reach these descriptors and tables; each is
   * assigned once in the static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_FieldOptions_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_FieldOptions_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_FileOptions_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_FileOptions_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_MethodOptions_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_MethodOptions_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_elnero_ServiceOptions_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_elnero_ServiceOptions_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, yet assigned only in the static block, which reads it back through getDescriptor
   * right after assignment, so that statement must stay first.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor held as concatenated literals; internalBuildGeneratedFileFrom
    // parses it byte for byte, so any edit changes or breaks the descriptor.
    String[] descriptorData = {
      "\n\030elnero/annotations.proto\022\006elnero\032\026elne" +
      "ro/component.proto\032\025elnero/eventing.prot" +
      "o\032\020elnero/jwt.proto\032\022elnero/views.proto\032" +
      " google/protobuf/descriptor.proto\"H\n\014Fie" +
      "ldOptions\022\022\n\nentity_key\030\001 \001(\010\022$\n\003jwt\030\002 \001" +
      "(\0132\027.elnero.JwtFieldOptions\"\247\001\n\013FileOpti" +
      "ons\0228\n\024event_sourced_entity\030\001 \001(\0132\032.elne" +
      "ro.EventSourcedEntity\022)\n\014value_entity\030\002 " +
      "\001(\0132\023.elnero.ValueEntity\0223\n\021replicated_e" +
      "ntity\030\003 \001(\0132\030.elnero.ReplicatedEntity\"v\n" +
      "\rMethodOptions\022\"\n\010eventing\030\001 \001(\0132\020.elner" +
      "o.Eventing\022\032\n\004view\030\002 \001(\0132\014.elnero.View\022%" +
      "\n\003jwt\030\003 \001(\0132\030.elnero.JwtMethodOptions\"\313\001" +
      "\n\016ServiceOptions\0220\n\004type\030\001 \001(\0162\".elnero." +
      "ServiceOptions.ServiceType\022\021\n\tcomponent\030" +
      "\002 \001(\t\"t\n\013ServiceType\022\034\n\030SERVICE_TYPE_UNS" +
      "PECIFIED\020\000\022\027\n\023SERVICE_TYPE_ACTION\020\001\022\027\n\023S" +
      "ERVICE_TYPE_ENTITY\020\002\022\025\n\021SERVICE_TYPE_VIE" +
      "W\020\003:C\n\005field\022\035.google.protobuf.FieldOpti" +
      "ons\030\270\010 \001(\0132\024.elnero.FieldOptions:@\n\004file" +
      "\022\034.google.protobuf.FileOptions\030\270\010 \001(\0132\023." +
      "elnero.FileOptions:F\n\006method\022\036.google.pr" +
      "otobuf.MethodOptions\030\270\010 \001(\0132\025.elnero.Met" +
      "hodOptions:I\n\007service\022\037.google.protobuf." +
      "ServiceOptions\030\270\010 \001(\0132\026.elnero.ServiceOp" +
      "tionsB\016\n\ncom.elneroP\001b\006proto3"
    };
    // Each dependency's getDescriptor runs that class's own initialization, so its descriptor is
    // built before this file links against it.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.elnero.ComponentProto.getDescriptor(),
          com.elnero.EventsProto.getDescriptor(),
          com.elnero.JwtProto.getDescriptor(),
          com.elnero.ViewsProto.getDescriptor(),
          com.google.protobuf.DescriptorProtos.getDescriptor(),
        });
    // Indices 0 to 3 follow the order of the four options messages in the descriptor; reordering
    // them there means moving these indices together.
    internal_static_elnero_FieldOptions_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names pair with fields by position, so EntityKey maps to the first field and Jwt to the
    // second; the count must match the descriptor's fields.
    internal_static_elnero_FieldOptions_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_FieldOptions_descriptor,
        new String[] { "EntityKey", "Jwt", });
    internal_static_elnero_FileOptions_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_elnero_FileOptions_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_FileOptions_descriptor,
        new String[] { "EventSourcedEntity", "ValueEntity", "ReplicatedEntity", });
    internal_static_elnero_MethodOptions_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_elnero_MethodOptions_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_MethodOptions_descriptor,
        new String[] { "Eventing", "View", "Jwt", });
    internal_static_elnero_ServiceOptions_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_elnero_ServiceOptions_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_elnero_ServiceOptions_descriptor,
        new String[] { "Type", "Component", });
    // Extensions are bound by position, so the order field, file, method, service must match the
    // descriptor's, or an extension would attach to the wrong options type.
    field.internalInit(descriptor.getExtensions().get(0));
    file.internalInit(descriptor.getExtensions().get(1));
    method.internalInit(descriptor.getExtensions().get(2));
    service.internalInit(descriptor.getExtensions().get(3));
    com.elnero.ComponentProto.getDescriptor();
    com.elnero.EventsProto.getDescriptor();
    com.elnero.JwtProto.getDescriptor();
    com.elnero.ViewsProto.getDescriptor();
    com.google.protobuf.DescriptorProtos.getDescriptor();
  }
}
