package org.elasticsearch.lucene.store;

import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.util.function.IntFunction;

/** Reusable scratch buffer that hands out views of exactly the requested size, reallocating only when it is too small. */
public final class SegmentBufferScratch implements IntFunction<MemorySegment> {

    private MemorySegment backing;
    private MemorySegment slice;

    @Override
    public MemorySegment apply(int length) {
        if (slice == null || slice.byteSize() != length) {
            if (backing == null || backing.byteSize() < length) {
                // Long alignment allows aligned long access; the auto arena frees replaced buffers
                // through garbage collection.
                backing = Arena.ofAuto().allocate(length, ValueLayout.JAVA_LONG.byteAlignment());
            }
            // Every view shares the backing memory, so earlier contents carry over between calls.
            slice = backing.asSlice(0, length);
        }
        return slice;
    }
}
