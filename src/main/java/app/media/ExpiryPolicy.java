/*
 * Four policy values; declaration order fixes their ordinals 0 to 3.
 */
package app.media;

public enum ExpiryPolicy {
    None,
    FixedDate,
    AfterFirstOpen,
    ViewOnce
}
