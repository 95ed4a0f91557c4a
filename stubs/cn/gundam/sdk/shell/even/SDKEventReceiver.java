/*
 * Stand-in for the UC game SDK's event receiver base: subclasses take events in methods marked
 * with @Subscribe.
 */
package cn.gundam.sdk.shell.even;

public abstract class SDKEventReceiver {
}
