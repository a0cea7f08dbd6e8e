package app.sampletable;

import app.sampletable.p_2;

import t2.k_2;
import t2.v_2;

/**
 * Per-sample offsets, sizes, timestamps and flags of a track, together with its format.
 */
public final class SampleTable {

  public final p_2 format;
  public final int sampleCount;
  public final int maxSampleSize;
  public final long[] offsets;
  public final int[] sizes;
  public final int[] flags;

  /** The timestamps of the samples. */
  public final long[] timestampsUs;

  public final long durationUs;

  public SampleTable(p_2 format, long[] offsets, int[] sizes,
      int maxSampleSize, long[] timestampsUs, int[] flags, long durationUs) {
    // All per-sample arrays are expected to be as long as timestampsUs, so one index addresses the
    // same sample in each and sampleCount fits all of them.
    k_2.c(sizes.length == timestampsUs.length);
    k_2.c(offsets.length == timestampsUs.length);
    k_2.c(flags.length == timestampsUs.length);
    this.format = format;
    this.offsets = offsets;
    this.sizes = sizes;
    this.maxSampleSize = maxSampleSize;
    this.timestampsUs = timestampsUs;
    this.flags = flags;
    this.durationUs = durationUs;
    // The arrays are stored, not copied, so the flags edit below also changes the caller's array.
    sampleCount = offsets.length;
    // Mark the last sample.
    if (flags.length > 0) flags[flags.length - 1] |= 0x20000000;
  }

  /**
   * Searches the timestamps for the given time and scans forward from the found position to the first sync sample.
   *
   * @param timeUs The time to search for.
   * @return The index of the found sample, or -1 if no such sample was found.
   */
  public final int findSyncSample(long timeUs) {
    long[] timestampsUs = this.timestampsUs;
    // Scans from the start index to the end of the table and returns the first sample with bit 0
    // of its flags set. A time past the last sync sample therefore yields -1.
    for (int i = v_2.a(timestampsUs, timeUs, true); i < timestampsUs.length; i++)
      if ((flags[i] & 1) != 0) return i;
    return -1;
  }
}
