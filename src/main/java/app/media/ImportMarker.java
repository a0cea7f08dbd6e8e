/*
 * Member-less marker type; ImportedId and Rejected implement it.
 */
package app.media;

public interface ImportMarker {
}
