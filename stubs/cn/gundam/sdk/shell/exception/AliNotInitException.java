/*
 * Stand-in for the UC game SDK's exception for a call made before init succeeded.
 */
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
}
