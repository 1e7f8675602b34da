// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// a download request handed to a RequestTask; its callers use none of its members.
package com.amap.api.col._3trl;

public abstract class TaskRequest {
}
