/*
 * Checks four BlockTransform classes that rewrite the long fields of a CipherState in place.
 * Fields are read and written by reflection through one shared array. run fills a fresh state from
 * given words, calls the circuit's process and reads the words back. The tests check that a
 * circuit repeats itself on equal input, that each of the 64 bit lanes is computed apart from the
 * others, and that chained runs leave set relations between fields.
 */
package unnamed;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CircuitsTest {
    /**
     * Every declared field is read with getLong and written with setLong, so each must be a long;
     * words and state index this one array, so their orders always match.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();
    private static final List<Function<CipherState, BlockTransform>> CIRCUITS = Arrays.asList(
            BitsliceCipher::new, BitslicedRound::new, RoundFunction::new, BitslicedSbox::new);

    private static long[] words(CipherState state) throws IllegalAccessException {
        long[] words = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            words[i] = WORDS[i].getLong(state);
        }
        return words;
    }

    private static CipherState state(long[] words) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(state, words[i]);
        }
        return state;
    }

    private static long[] random(long seed) {
        Random random = new Random(seed);
        long[] words = new long[WORDS.length];
        for (int i = 0; i < words.length; i++) {
            words[i] = random.nextLong();
        }
        return words;
    }

    private static long[] run(Function<CipherState, BlockTransform> circuit, long[] start) throws IllegalAccessException {
        CipherState state = state(start);
        // The two 16-byte arrays are blank; the result is read from the state, not from them.
        circuit.apply(state).process(new byte[16], new byte[16]);
        return words(state);
    }

    @Test
    public void eachCircuitRewritesTheStateTheSameWayFromTheSameStart() throws Exception {
        for (Function<CipherState, BlockTransform> circuit : CIRCUITS) {
            long[] once = run(circuit, random(7));
            assertArrayEquals(once, run(circuit, random(7)));
            // The output must differ from the start, so a circuit that changes nothing fails.
            assertFalse(Arrays.equals(random(7), once));
        }
    }

    @Test
    public void everyBitLaneIsIndependent() throws Exception {
        long[] start = random(11);
        for (Function<CipherState, BlockTransform> circuit : CIRCUITS) {
            long[] allLanes = run(circuit, start);
            for (int lane = 0; lane < 64; lane++) {
                long[] oneLane = new long[start.length];
                for (int i = 0; i < start.length; i++) {
                    // -(bit) is 0 or -1, so each word holds that lane's start bit copied into all
                    // 64 lanes.
                    oneLane[i] = -((start[i] >>> lane) & 1);
                }
                long[] result = run(circuit, oneLane);
                for (int i = 0; i < start.length; i++) {
                    // Lane independence means each output word must be that lane's bit from the
                    // full run, copied into all 64 lanes.
                    assertEquals(WORDS[i].getName() + " lane " + lane, -((allLanes[i] >>> lane) & 1), result[i]);
                }
            }
        }
    }

    @Test
    public void circuitsLeaveTheRelationsThatTheirCommentsState() throws Exception {
        CipherState s = state(random(3));
        // The circuits run in turn on one state, so each relation below holds on what all earlier
        // circuits left.
        new BitsliceCipher(s).process(null, null);
        assertEquals(s.slice39 & ~s.slice31, s.slice123);
        assertEquals(s.slice39 & ~s.slice31, s.slice125);
        assertEquals(s.slice39 & s.slice31, s.slice118);
        assertEquals(s.slice39 & s.slice31, s.slice48);
        assertEquals(s.slice31 ^ s.slice39, s.slice91);

        new BitslicedRound(s).process(null, null);
        assertEquals(~(s.cE ^ (s.A & s.Y)) & s.Q, s.bI);
        assertEquals(s.e ^ (~s.cz & s.A), s.cv);

        new RoundFunction(s).process(null, null);
        assertEquals(s.w97 ^ (s.w27 | s.w35), s.w151);
        assertEquals(s.w151 | s.w57, s.w130);

        new BitslicedSbox(s).process(null, null);
        assertEquals(s.w45 & ~s.w53, s.w157);
        assertEquals(s.w53 & ~s.w45, s.w89);
        assertEquals((s.w53 | s.w45) & ~s.w29, s.w113);
        assertEquals(s.w45 | s.w29, s.w103);
    }
}
