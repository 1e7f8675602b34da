// Stand-in for the AMap SDK internal class of the same name (obfuscated in the SDK, not served here):
// a download request handed to a RequestTask; its callers use none of its members.
package com.amap.api.col._3trl;

public abstract class TaskRequest {
}
