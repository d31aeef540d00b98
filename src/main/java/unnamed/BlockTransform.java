package unnamed;

/**
 * One step of a bitsliced circuit over the words of a CipherState that the implementation holds.
 */
interface BlockTransform {
    void process(byte[] input, byte[] output);
}
