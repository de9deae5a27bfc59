package com.galtenor.kxqp.platform.reflect.proto.runtime.codec.wire.format.model.data;

/**
 * A message handled by the native protocol codec; Java code only passes it on.
 */
public class ProtoMessage {
}
