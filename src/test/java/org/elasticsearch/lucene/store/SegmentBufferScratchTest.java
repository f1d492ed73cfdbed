/*
 * Tests that SegmentBufferScratch returns the same segment when the same size is asked for again,
 * with an 8-byte-aligned address, and gives smaller views that share its bytes.
 */
package org.elasticsearch.lucene.store;

import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static org.junit.Assert.*;

import java.lang.foreign.MemorySegment;
import org.junit.Test;

public class SegmentBufferScratchTest {

    @Test
    public void handsOutExactSizeViewsOverOneReusedBuffer() {
        SegmentBufferScratch scratch = new SegmentBufferScratch();
        MemorySegment large = scratch.apply(16);
        assertSame(large, scratch.apply(16));
        assertEquals(16, large.byteSize());
        assertEquals(0, large.address() % 8);
        large.set(JAVA_BYTE, 3, (byte) 7);
        // Byte 3, written through the 16-byte segment, reads back through this 4-byte view.
        MemorySegment small = scratch.apply(4);
        assertEquals(4, small.byteSize());
        assertEquals(7, small.get(JAVA_BYTE, 3));
        // A request beyond 16 bytes still yields exactly 64 bytes.
        assertEquals(64, scratch.apply(64).byteSize());
    }
}
