/*
 * Static helpers that write int values into the eight numbered fields of a BufferBuilder object.
 * createObject builds a whole object in one call; the addSlotN methods and endObject let callers
 * build it piecewise after starting an object on the builder themselves.
 */
package com.amap.api.col._3trl;

public final class ObjectBuilder extends BufferTable {

  public static void addSlot0(BufferBuilder builder, int value) {
    builder.addField(0, value);
  }

  public static void addSlot1(BufferBuilder builder, int value) {
    builder.addField(1, value);
  }

  public static void addSlot2(BufferBuilder builder, int value) {
    builder.addField(2, value);
  }

  public static void addSlot3(BufferBuilder builder, int value) {
    builder.addField(3, value);
  }

  public static void addSlot4(BufferBuilder builder, int value) {
    builder.addField(4, value);
  }

  public static void addSlot5(BufferBuilder builder, int value) {
    builder.addField(5, value);
  }

  public static void addSlot6(BufferBuilder builder, int value) {
    builder.addField(6, value);
  }

  public static void addSlot7(BufferBuilder builder, int value) {
    builder.addField(7, value);
  }

  public static int createObject(BufferBuilder builder, int slot0, int slot1, int slot2, int slot3, int slot4, int slot5, int slot6, int slot7) {
    // Starts an object with eight field slots, adds them from slot 7 down to slot 0, and returns
    // endObject's result.
    builder.startObject(8);
    builder.addField(7, slot7);
    builder.addField(6, slot6);
    builder.addField(5, slot5);
    builder.addField(4, slot4);
    builder.addField(3, slot3);
    builder.addField(2, slot2);
    builder.addField(1, slot1);
    builder.addField(0, slot0);
    return builder.endObject();
  }

  public static int endObject(BufferBuilder builder) {
    return builder.endObject();
  }
}
