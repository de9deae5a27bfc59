package com.galtenor.kxqp.platform.hook;

import com.galtenor.kxqp.platform.reflect.proto.runtime.codec.wire.format.model.data.ProtoMessage;

import java.util.List;

/**
 * Static helpers that turn ProtoMessage values and lists into bytes and back. Every method is
 * native.
 */
final class ProtoCodec {
  private static native Long decodeLong(ProtoMessage message);

  private static native byte[] encodeList(List values);

  /**
   * The only public method. All the others are private to this class.
   */
  public static native byte[] encode(byte[] data);

  private static native byte[] encodeMessage(ProtoMessage message);

  private static native byte[] encodeRepeated(List values);

  private static native byte[] wrap(byte[] data);

  private static native boolean hasEntries(List values);

  private static native byte[] encodeField(ProtoMessage message);

  private static native List decodeList(ProtoMessage message);

  private static native List decodeRepeated(ProtoMessage message);

  private static native byte[] encodeString(ProtoMessage message);

  private static native byte[] encodeBytesField(ProtoMessage message);

  private static native byte[] encodeLongField(ProtoMessage message);

  private static native byte[] encodeIntField(ProtoMessage message);

  private static native byte[] encodeFloat(ProtoMessage message);

  private static native byte[] encodeDouble(ProtoMessage message);
}
