// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// the base of a table read from a FlatBuffers-like buffer; its callers use none of its members.
package com.amap.api.col._3trl;

public class BufferTable {
}
