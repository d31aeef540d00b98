package unnamed;

import java.lang.reflect.Field;
import java.util.Random;

/**
 * Fills a CipherState from the seed given on the command line, runs each circuit on it through
 * BlockTransform, one after the other, and prints the words that each circuit changed.
 */
public class CircuitsExample {

    public static void main(String[] args) throws IllegalAccessException {
        Random random = new Random(Long.parseLong(args[0]));
        CipherState state = new CipherState();
        Field[] words = CipherState.class.getDeclaredFields();
        for (Field word : words) {
            word.setLong(state, random.nextLong());
        }
        BlockTransform[] circuits = {new BitsliceCipher(state), new BitslicedRound(state), new RoundFunction(state), new BitslicedSbox(state)};
        for (BlockTransform circuit : circuits) {
            long[] before = new long[words.length];
            for (int i = 0; i < words.length; i++) {
                before[i] = words[i].getLong(state);
            }
            circuit.process(new byte[0], new byte[0]);
            StringBuilder changed = new StringBuilder();
            int count = 0;
            for (int i = 0; i < words.length; i++) {
                long after = words[i].getLong(state);
                if (after != before[i]) {
                    count++;
                    changed.append(String.format("  %-8s %016x -> %016x%n", words[i].getName(), before[i], after));
                }
            }
            System.out.printf("%s changed %d words:%n%s", circuit.getClass().getSimpleName(), count, changed);
        }
    }
}
