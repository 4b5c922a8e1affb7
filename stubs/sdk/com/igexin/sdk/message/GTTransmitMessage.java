/* Stand-in for the Getui push SDK's pass-through message (not served by any registry). */
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
