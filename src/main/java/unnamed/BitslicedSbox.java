/*
 * Evaluates one fixed Boolean circuit over the many word fields of a shared CipherState. It uses
 * only XOR, AND, OR and AND-NOT, with no branches, loops, shifts or arithmetic, so every bit
 * position of the words runs its own independent copy of the circuit. The constructor binds a
 * single CipherState, and each process call walks the same straight-line sequence, reading
 * fields and overwriting them in place. Many fields act as scratch registers that are reassigned
 * again and again. What a field means therefore depends on where in the sequence it is read, and
 * the order of the statements is part of the result.
 */
package unnamed;

/**
 * Bit-sliced Boolean circuit that updates the words held in a {@link CipherState} in place.
 */

final class BitslicedSbox
    implements BlockTransform
{

    // CipherState object from which required data is accessed
    private final CipherState state;

    // instantiate BitslicedSbox object
    BitslicedSbox(CipherState cipherState)
    {
        // Stores the reference, not a copy. The words the circuit rewrites are the same ones every
        // other holder of this CipherState sees after process returns, and every later call on
        // this instance mutates that one object.
        this.state = cipherState;
    }

    // the byte arrays are not used; the circuit reads and writes the bit-sliced words of the state
    @Override
    public final void process(byte[] input, byte[] output)
    {
        // w160 is folded with w120 and w25, and the result is then XORed into w148. w160 and w120
        // are both reassigned from scratch a few statements later without being read in between,
        // so their values from before the call reach the rest of the circuit only through w148.
        state.w160 ^= state.w120;
        state.w160 ^= state.w25;
        state.w148 ^= state.w160;
        // w121 keeps its prior value masked by w25 and then mixed with w150. This must happen
        // before the next statement overwrites w150 with w1 ^ w55; swapping them would feed the
        // new w150 into w121 instead of the old one.
        state.w121 &= state.w25;
        state.w121 ^= state.w150;
        state.w150 = state.w1 ^ state.w55;
        state.w160 = state.w150 ^ state.w39;
        // The OR followed by XOR with w150 leaves w39 & ~w150. With w39 = 1 and w150 = 1 the OR
        // gives 1 and the XOR clears it to 0. With w39 = 1 and w150 = 0 the result stays 1. The
        // result is folded into w73 before w120 is rebuilt.
        state.w120 = state.w39 | state.w150;
        state.w120 ^= state.w150;
        state.w73 ^= state.w120;
        // w39 | w150 is recomputed because the XOR just changed w120. The new chain masks it with
        // ~w63, mixes in w155 and folds the result into w145.
        state.w120 = state.w39 | state.w150;
        state.w120 &= ~state.w63;
        state.w120 ^= state.w155;
        state.w145 ^= state.w120;
        // From here w120 is a running accumulator: w1 & ~w39, then XOR w55, OR w63, XOR w138, OR
        // w47, and XOR the w73 built above. w73 has to be folded in before the next statement
        // reuses it for a new term from w1, w17 and w25.
        state.w120 = state.w1 & ~state.w39;
        state.w120 ^= state.w55;
        state.w120 = state.w63 | state.w120;
        state.w120 ^= state.w138;
        state.w120 = state.w47 | state.w120;
        state.w120 ^= state.w73;
        state.w73 = state.w1 ^ state.w17;
        state.w73 &= state.w25;
        state.w73 ^= state.w147;
        state.w73 = state.w63 & ~state.w73;
        state.w73 ^= state.w121;
        // w99 absorbs the w73 term, and the updated w99 is then XORed into w26. Right after, w99
        // and w73 are reused as w26 & ~w42 and w42 | w26. Both XORs must come first, or w26 would
        // be built from the wrong values.
        state.w99 ^= state.w73;
        state.w26 ^= state.w99;
        state.w99 = state.w26 & ~state.w42;
        state.w73 = state.w42 | state.w26;
        // w147 = w55 & w1 is a shared product read by the w138, w135 and w91 chains that follow.
        // It stays untouched until it is replaced by w55 & ~w147, which with this value equals w55
        // & ~w1.
        state.w147 = state.w55 & state.w1;
        state.w138 = state.w147 & state.w63;
        state.w138 ^= state.w141;
        state.w138 = state.w138 & ~state.w47;
        state.w135 ^= state.w147;
        state.w70 ^= state.w135;
        state.w70 = state.w47 | state.w70;
        state.w135 = state.w147 & ~state.w39;
        state.w135 ^= state.w150;
        state.w135 = state.w63 | state.w135;
        state.w135 ^= state.w160;
        state.w85 ^= state.w135;
        state.w85 |= state.w31;
        state.w85 ^= state.w72;
        // w85 collects a chain (XOR w135, OR w31, XOR w72) and is XORed into w58. w85 and w72 are
        // then rebuilt from the updated w58, so the old w72 is consumed exactly once, in the chain
        // just above.
        state.w58 ^= state.w85;
        state.w85 = state.w42 & ~state.w58;
        state.w72 = state.w26 & ~state.w58;
        state.w135 = state.w39 | state.w147;
        state.w135 ^= state.w91;
        // w147 & ~w39 XOR w147 equals w147 & w39. With w147 = 1 and w39 = 1 the first term is 0
        // and the XOR restores 1. With w39 = 0 the term is 1 and the XOR cancels it to 0.
        state.w91 = state.w147 & ~state.w39;
        state.w91 ^= state.w147;
        state.w150 = state.w91 & ~state.w63;
        state.w150 ^= state.w89;
        state.w138 ^= state.w150;
        state.w138 |= state.w31;
        state.w138 ^= state.w120;
        // The finished w138 chain is XORed into w60. The block that follows builds a family of
        // terms from w6, w14, w38 and the new w60, so this XOR must precede all of them.
        state.w60 ^= state.w138;
        state.w138 = state.w6 & state.w60;
        state.w120 = state.w6 & ~state.w60;
        state.w120 &= state.w14;
        state.w120 ^= state.w60;
        state.w111 ^= state.w60;
        state.w150 = state.w60 & ~state.w38;
        // w89 takes w6 & w150 before w150 is overwritten with the same product and then extended
        // with w60, w14 and w161. w89 keeps that value until it is ORed with w30 further down.
        state.w89 = state.w6 & state.w150;
        state.w150 = state.w6 & state.w150;
        state.w150 ^= state.w60;
        state.w161 ^= state.w150;
        state.w150 &= ~state.w14;
        state.w150 ^= state.w60;
        state.w141 = state.w38 & ~state.w60;
        // (w6 & w141) ^ w141 reduces to w141 & ~w6, where w141 is w38 & ~w60 at this point. With
        // w141 = 1 and w6 = 1 the XOR gives 0; with w6 = 0 it gives 1.
        state.w155 = state.w6 & state.w141;
        state.w155 ^= state.w141;
        state.w155 = state.w155 & ~state.w14;
        state.w141 = state.w6 & state.w141;
        state.w141 = state.w14 & ~state.w141;
        state.w141 ^= state.w111;
        state.w111 = state.w38 | state.w60;
        state.w106 = state.w6 & ~state.w111;
        state.w138 ^= state.w111;
        state.w138 = state.w14 & ~state.w138;
        // w111 is w38 | w60 here, so w111 & ~w60 is w38 & ~w60. The step keeps the part of that
        // where w6 is clear and XORs w111 back in. w111 is then reused for w38 & w60.
        state.w132 = state.w111 & ~state.w60;
        state.w132 = state.w6 & ~state.w132;
        state.w132 ^= state.w111;
        state.w111 = state.w38 & state.w60;
        state.w97 = state.w111 ^ state.w6;
        state.w97 = state.w14 | state.w97;
        state.w108 = state.w60 & ~state.w111;
        state.w110 = state.w6 & ~state.w108;
        state.w66 = state.w110 & state.w14;
        state.w110 = state.w14 | state.w110;
        state.w110 ^= state.w159;
        state.w108 = state.w6 & ~state.w108;
        state.w108 ^= state.w111;
        state.w97 ^= state.w108;
        state.w92 ^= state.w111;
        state.w92 = state.w14 & state.w92;
        state.w92 ^= state.w159;
        // w159 is read by the w110 and w92 chains just above before being replaced here with w38 ^
        // w60. Moving this assignment earlier would change both of those chains.
        state.w159 = state.w38 ^ state.w60;
        state.w136 = state.w6 & ~state.w159;
        state.w136 ^= state.w111;
        state.w138 ^= state.w136;
        state.w159 ^= state.w6;
        state.w66 ^= state.w159;
        state.w157 ^= state.w91;
        state.w157 = state.w47 | state.w157;
        state.w157 ^= state.w109;
        state.w157 = state.w157 & ~state.w31;
        state.w157 ^= state.w145;
        state.w10 ^= state.w157;
        state.w147 = state.w55 & ~state.w147;
        state.w147 = state.w39 | state.w147;
        state.w147 ^= state.w154;
        state.w154 = state.w63 & ~state.w147;
        state.w154 ^= state.w160;
        state.w64 ^= state.w154;
        state.w147 &= ~state.w63;
        state.w147 ^= state.w135;
        state.w70 ^= state.w147;
        state.w70 &= ~state.w31;
        state.w70 ^= state.w64;
        state.w8 ^= state.w70;
        // Two-input products of w8 and w32 are prepared for the block below. w64, w154 and w157
        // all hold w8 & w32, and w70 and w145 hold w8 & ~w32. They live in separate fields because
        // each is later modified along its own chain.
        state.w70 = state.w8 & ~state.w32;
        state.w64 = state.w8 & state.w32;
        state.w147 = state.w64 & ~state.w24;
        state.w135 = state.w64 & ~state.w24;
        state.w154 = state.w8 & state.w32;
        // (w8 & ~w32) ^ w32 equals w8 | w32. w8 = 0, w32 = 1 gives 0 ^ 1 = 1. w8 = 1, w32 = 0
        // gives 1 ^ 0 = 1. Both 1 gives 0 ^ 1 = 1, and both 0 gives 0.
        state.w160 = state.w8 & ~state.w32;
        state.w160 ^= state.w32;
        state.w157 = state.w8 & state.w32;
        state.w145 = state.w8 & ~state.w32;
        state.w109 = state.w9 & ~state.w1;
        state.w126 ^= state.w109;
        state.w126 &= ~state.w63;
        state.w126 ^= state.w121;
        state.w151 ^= state.w126;
        // The w30 update closes a chain that started from w109 = w9 & ~w1 and ran through w126 and
        // w151. The pending terms w89, w132 and w155 from the w60 block are then finished by ORing
        // in the new w30.
        state.w30 ^= state.w151;
        state.w89 |= state.w30;
        state.w89 ^= state.w120;
        state.w132 |= state.w30;
        state.w132 ^= state.w108;
        state.w155 |= state.w30;
        state.w155 ^= state.w97;
        state.w143 ^= state.w30;
        // A second group of products comes from w0, w30 and w54. w97 = w0 | w30, and w108 = w97 &
        // ~w30, which is w0 & ~w30. Several fields start from the same w54 & w121 or w54 & w81
        // product and then diverge: w91, w159, w136, w119, w87, w96, w163 and w81.
        state.w97 = state.w0 | state.w30;
        state.w108 = state.w97 & ~state.w30;
        state.w120 = state.w54 & ~state.w108;
        state.w120 ^= state.w0;
        // (w54 & ~w97) ^ w97 is w54 | w97. When w97 = 1 the first term is 0 and the XOR gives 1;
        // when w97 = 0 the result is w54.
        state.w151 = state.w54 & ~state.w97;
        state.w151 ^= state.w97;
        state.w126 = state.w54 & ~state.w97;
        state.w121 = state.w0 & state.w30;
        state.w91 = state.w54 & state.w121;
        state.w91 ^= state.w0;
        state.w159 = state.w54 & state.w121;
        state.w136 = state.w54 & state.w121;
        state.w136 ^= state.w30;
        // w81 is first w0 & ~w30. It must feed w126, w119, w77, w87, w96 and w163 before the last
        // statement of this run replaces it with w54 & w81.
        state.w81 = state.w0 & ~state.w30;
        state.w126 ^= state.w81;
        state.w119 = state.w54 & state.w81;
        state.w77 = state.w81 ^ state.w54;
        state.w87 = state.w54 & state.w81;
        state.w87 ^= state.w30;
        state.w96 = state.w54 & state.w81;
        state.w163 = state.w54 & state.w81;
        state.w163 ^= state.w121;
        state.w81 = state.w54 & state.w81;
        state.w111 &= ~state.w30;
        state.w111 ^= state.w106;
        state.w106 = state.w54 & state.w30;
        state.w106 ^= state.w121;
        state.w164 = state.w30 & ~state.w0;
        state.w119 ^= state.w164;
        state.w164 = state.w54 & state.w164;
        state.w138 |= state.w30;
        state.w138 ^= state.w141;
        state.w141 = state.w54 & state.w30;
        state.w141 ^= state.w0;
        state.w161 &= ~state.w30;
        state.w161 ^= state.w92;
        state.w110 &= ~state.w30;
        state.w110 ^= state.w66;
        // w66 is consumed by w110 on the previous statement before it is reassigned to w0 ^ w30
        // here. w92 and the final w66 then take w54 masked by that XOR.
        state.w66 = state.w0 ^ state.w30;
        state.w92 = state.w54 & ~state.w66;
        state.w164 ^= state.w66;
        state.w96 ^= state.w66;
        state.w66 = state.w54 & ~state.w66;
        state.w66 ^= state.w0;
        state.w150 &= ~state.w30;
        state.w150 ^= state.w83;
        // w109, still the w9 & ~w1 product, feeds w67, then w122, w95 and finally w40. The four
        // words built right after from w24 and the new w40 are the starting points for later
        // chains: two hold w24 & ~w40 and two hold w40 | w24.
        state.w67 ^= state.w109;
        state.w122 ^= state.w67;
        state.w95 ^= state.w122;
        state.w95 = state.w33 & ~state.w95;
        state.w95 ^= state.w13;
        state.w40 ^= state.w95;
        state.w95 = state.w24 & ~state.w40;
        state.w13 = state.w24 & ~state.w40;
        state.w122 = state.w40 | state.w24;
        state.w67 = state.w40 | state.w24;
        // (w17 | w1) ^ w1 equals w17 & ~w1. w17 = 1 and w1 = 0 gives 1 ^ 0 = 1; w17 = 1 and w1 = 1
        // gives 1 ^ 1 = 0.
        state.w109 = state.w17 | state.w1;
        state.w109 ^= state.w1;
        state.w109 &= state.w25;
        state.w109 ^= state.w156;
        state.w90 ^= state.w109;
        state.w90 = state.w33 & ~state.w90;
        state.w90 ^= state.w148;
        // w12 receives the w90 chain, which also carries the early w148 term. w12 is read later as
        // a mask throughout the w4 block.
        state.w12 ^= state.w90;
        state.w104 &= ~state.w2;
        state.w104 ^= state.w139;
        state.w80 ^= state.w104;
        state.w80 |= state.w56;
        state.w80 ^= state.w124;
        // w37 is set from a w104/w80 chain. The run that follows updates many fields by masking
        // their own prior contents with w37, for example w78 = w37 & ~w78. None of w68, w140, w78,
        // w74, w125 or w84 has been written earlier in this method, so they still hold their
        // values from before the call.
        state.w37 ^= state.w80;
        state.w68 &= state.w37;
        state.w68 ^= state.w18;
        state.w68 |= state.w61;
        state.w18 = state.w37 & state.w75;
        state.w18 ^= state.w65;
        state.w18 |= state.w130;
        state.w140 &= state.w37;
        state.w140 ^= state.w94;
        state.w78 = state.w37 & ~state.w78;
        state.w78 ^= state.w128;
        state.w74 &= state.w37;
        state.w74 ^= state.w76;
        state.w74 |= state.w61;
        state.w76 = state.w37 & ~state.w118;
        state.w76 ^= state.w79;
        state.w18 ^= state.w76;
        state.w75 &= state.w37;
        state.w75 ^= state.w144;
        state.w75 |= state.w130;
        state.w125 &= state.w37;
        state.w125 ^= state.w71;
        state.w125 &= ~state.w61;
        state.w84 = state.w37 & ~state.w84;
        state.w84 ^= state.w69;
        state.w68 ^= state.w84;
        // w16 absorbs the w68 chain. The block that follows rebuilds w68 and others as
        // combinations of w8, w16, w32, w24 and w0.
        state.w16 = state.w68 ^ state.w16;
        state.w68 = state.w32 & state.w16;
        state.w157 ^= state.w68;
        state.w157 |= state.w24;
        state.w84 = state.w32 & ~state.w68;
        state.w84 = state.w8 & ~state.w84;
        state.w84 ^= state.w68;
        state.w69 = state.w8 & state.w68;
        state.w71 = state.w8 & state.w16;
        state.w144 = state.w71 & ~state.w24;
        state.w144 ^= state.w160;
        state.w71 |= state.w24;
        state.w76 = state.w32 & ~state.w16;
        state.w76 ^= state.w8;
        state.w135 ^= state.w76;
        state.w135 &= ~state.w0;
        state.w79 = state.w16 & ~state.w32;
        state.w128 = state.w8 & state.w79;
        state.w128 ^= state.w68;
        state.w128 |= state.w24;
        state.w128 ^= state.w84;
        state.w154 ^= state.w79;
        state.w84 = state.w154 & ~state.w24;
        state.w84 ^= state.w70;
        state.w84 &= ~state.w0;
        state.w84 ^= state.w144;
        state.w154 = state.w24 & ~state.w154;
        state.w154 ^= state.w70;
        state.w154 |= state.w0;
        state.w144 = state.w79 & ~state.w0;
        state.w79 |= state.w24;
        // w68 becomes w16 | w32, so w94 = w68 & ~w32 is w16 & ~w32. w94 is first XORed into w157
        // and only then reassigned to that masked value.
        state.w68 = state.w16 | state.w32;
        state.w94 = state.w68 ^ state.w8;
        state.w157 ^= state.w94;
        state.w94 = state.w68 & ~state.w32;
        state.w145 ^= state.w94;
        state.w65 = state.w145 | state.w24;
        state.w65 ^= state.w64;
        state.w65 &= ~state.w0;
        state.w145 |= state.w24;
        state.w145 ^= state.w76;
        state.w154 ^= state.w145;
        // (w8 & ~w68) ^ w68 equals w8 | w68, by the same absorption pattern used for w8 | w32
        // above.
        state.w145 = state.w8 & ~state.w68;
        state.w145 ^= state.w68;
        state.w145 = state.w24 & ~state.w145;
        state.w145 ^= state.w160;
        state.w144 ^= state.w145;
        // w145 = w16 ^ w32 is XORed into four pending terms: w71, w147, w69, and w79 through w160.
        // Each of those must already hold its partial value when this runs.
        state.w145 = state.w16 ^ state.w32;
        state.w160 = state.w8 & state.w145;
        state.w160 ^= state.w94;
        state.w79 ^= state.w160;
        state.w79 &= ~state.w0;
        state.w79 ^= state.w128;
        state.w71 ^= state.w145;
        state.w135 ^= state.w71;
        state.w147 ^= state.w145;
        state.w147 = state.w0 | state.w147;
        state.w147 ^= state.w157;
        state.w69 ^= state.w145;
        state.w69 = state.w24 & state.w69;
        state.w69 ^= state.w70;
        state.w65 ^= state.w69;
        // Another run gated by w37 reads the prior values of w115, w118, w107 and w117, none of
        // which has been written earlier in this method, before overwriting them.
        state.w115 = state.w37 & state.w115;
        state.w115 ^= state.w131;
        state.w75 ^= state.w115;
        state.w118 = state.w37 & ~state.w118;
        state.w118 ^= state.w133;
        state.w118 |= state.w130;
        state.w107 = state.w37 & ~state.w107;
        state.w107 ^= state.w114;
        state.w107 &= ~state.w61;
        state.w107 ^= state.w78;
        // w22 is updated once and then used as a mask to finish four pending terms. w111 goes into
        // w29, w89 into w33, w132 into w51 and w161 into w55.
        state.w22 ^= state.w107;
        state.w111 = state.w22 & ~state.w111;
        state.w111 ^= state.w110;
        state.w29 ^= state.w111;
        state.w89 &= state.w22;
        state.w89 ^= state.w150;
        state.w33 ^= state.w89;
        state.w132 = state.w22 & ~state.w132;
        state.w132 ^= state.w138;
        state.w51 ^= state.w132;
        state.w161 = state.w22 & ~state.w161;
        state.w161 ^= state.w155;
        state.w55 ^= state.w161;
        state.w117 = state.w37 & ~state.w117;
        state.w117 ^= state.w142;
        state.w118 ^= state.w117;
        state.w117 = state.w59 & state.w118;
        state.w117 ^= state.w75;
        // w62 is the selector for the long run below. Many terms computed from w0, w30 and w54 are
        // either masked with ~w62 or ORed with w62, then optionally gated by w38 and w46, before
        // being XORed into w11, w31, w9, w27, w41 and w61.
        state.w62 ^= state.w117;
        state.w117 = state.w163 & ~state.w62;
        state.w117 ^= state.w66;
        state.w117 = state.w38 & ~state.w117;
        state.w66 = state.w120 & ~state.w62;
        state.w66 ^= state.w136;
        state.w97 = state.w97 & ~state.w62;
        state.w97 ^= state.w91;
        state.w97 = state.w38 & ~state.w97;
        state.w87 = state.w87 & ~state.w62;
        state.w87 = state.w120 ^ state.w87;
        state.w91 = state.w62 & ~state.w119;
        state.w91 = state.w121 ^ state.w91;
        state.w151 = state.w151 & ~state.w62;
        state.w151 = state.w30 ^ state.w151;
        state.w97 ^= state.w151;
        state.w97 = state.w46 | state.w97;
        state.w151 = state.w120 & ~state.w62;
        state.w151 ^= state.w163;
        state.w151 = state.w38 & state.w151;
        state.w141 |= state.w62;
        state.w141 ^= state.w77;
        state.w151 ^= state.w141;
        state.w97 ^= state.w151;
        state.w11 ^= state.w97;
        state.w65 = state.w65 & ~state.w62;
        state.w65 ^= state.w154;
        state.w31 ^= state.w65;
        // Two-input combinations of w31 and w55 are fixed here for the w39 block much further
        // down. w65 is the OR, w151 the AND and w136 the XOR. w97 and w77 both hold w31 & ~w55,
        // and w141 and w142 both hold w55 & ~w31.
        state.w65 = state.w31 | state.w55;
        state.w97 = state.w65 & ~state.w55;
        state.w151 = state.w55 & state.w31;
        state.w141 = state.w55 & ~state.w151;
        state.w77 = state.w31 & ~state.w55;
        state.w136 = state.w31 ^ state.w55;
        state.w142 = state.w55 & ~state.w31;
        state.w96 = state.w96 & ~state.w62;
        state.w96 ^= state.w108;
        state.w108 = state.w62 | state.w164;
        state.w108 ^= state.w126;
        state.w108 = state.w38 & ~state.w108;
        state.w108 ^= state.w87;
        state.w84 = state.w62 | state.w84;
        state.w84 ^= state.w135;
        state.w84 ^= state.w130;
        state.w135 = state.w62 & ~state.w0;
        state.w135 ^= state.w163;
        state.w135 = state.w38 & state.w135;
        state.w135 ^= state.w91;
        state.w135 = state.w46 | state.w135;
        state.w135 ^= state.w108;
        state.w9 ^= state.w135;
        state.w159 = state.w159 & ~state.w62;
        state.w159 ^= state.w81;
        state.w159 = state.w38 & ~state.w159;
        state.w159 ^= state.w66;
        state.w106 = state.w62 | state.w106;
        state.w106 ^= state.w119;
        state.w117 ^= state.w106;
        state.w79 = state.w62 & ~state.w79;
        state.w79 ^= state.w154;
        state.w27 ^= state.w79;
        state.w79 = state.w0 & ~state.w62;
        state.w79 ^= state.w143;
        state.w79 = state.w38 & ~state.w79;
        state.w144 = state.w144 & ~state.w62;
        state.w144 ^= state.w147;
        state.w41 ^= state.w144;
        // w144, w147, w154, w119 and w66 all receive w33 & w41, and w143 receives w33 & ~w41. w106
        // gets (w33 & ~w41) ^ w41, which is w33 | w41, and is later masked with ~w3.
        state.w144 = state.w33 & state.w41;
        state.w147 = state.w33 & state.w41;
        state.w143 = state.w33 & ~state.w41;
        state.w154 = state.w33 & state.w41;
        state.w106 = state.w33 & ~state.w41;
        state.w106 ^= state.w41;
        state.w119 = state.w33 & state.w41;
        state.w66 = state.w33 & state.w41;
        state.w120 = state.w62 | state.w120;
        state.w120 ^= state.w92;
        state.w79 ^= state.w120;
        state.w79 = state.w79 & ~state.w46;
        state.w79 ^= state.w159;
        state.w61 ^= state.w79;
        // w79 is reused as w61 ^ w31 right after its old value was folded into w61. It is later
        // masked with ~w23.
        state.w79 = state.w61 ^ state.w31;
        state.w121 = state.w62 | state.w121;
        state.w121 ^= state.w164;
        state.w121 = state.w38 & ~state.w121;
        state.w121 ^= state.w96;
        state.w121 = state.w46 | state.w121;
        state.w121 ^= state.w117;
        state.w121 ^= state.w59;
        state.w118 |= state.w59;
        state.w118 ^= state.w75;
        state.w52 ^= state.w118;
        // w118 becomes (w36 & ~(w28 | w52)) ^ w52. The block that follows derives many terms from
        // w28, w36, w44, w52 and w6, combines them, and XORs them into w3, w5, w23 and w17.
        state.w118 = state.w28 | state.w52;
        state.w118 = state.w36 & ~state.w118;
        state.w118 ^= state.w52;
        // w75 = w52 & ~w28, so w52 & ~w75 is w52 & w28. With w52 = 1 and w28 = 1, w75 is 0 and
        // w117 is 1.
        state.w75 = state.w52 & ~state.w28;
        state.w117 = state.w52 & ~state.w75;
        state.w96 = state.w44 | state.w117;
        state.w164 = state.w36 & state.w75;
        state.w164 ^= state.w75;
        state.w152 ^= state.w75;
        state.w152 &= ~state.w44;
        state.w152 ^= state.w123;
        state.w152 = state.w6 & state.w152;
        state.w159 = state.w36 & state.w75;
        state.w129 ^= state.w75;
        state.w152 ^= state.w129;
        state.w152 &= ~state.w60;
        state.w129 = state.w36 & ~state.w52;
        state.w102 ^= state.w52;
        state.w102 &= ~state.w44;
        state.w102 ^= state.w52;
        state.w102 = state.w6 & state.w102;
        state.w102 ^= state.w118;
        state.w102 |= state.w60;
        state.w118 = state.w52 & ~state.w44;
        state.w118 ^= state.w164;
        state.w118 = state.w6 & state.w118;
        state.w118 ^= state.w112;
        state.w118 |= state.w60;
        state.w112 = state.w28 & ~state.w52;
        state.w120 = state.w36 & ~state.w112;
        state.w120 ^= state.w52;
        state.w120 = state.w44 | state.w120;
        state.w120 ^= state.w159;
        state.w120 = state.w6 & state.w120;
        state.w159 = state.w36 & ~state.w112;
        state.w159 = state.w159 & ~state.w44;
        state.w92 = state.w112 & ~state.w44;
        state.w112 = state.w36 & state.w112;
        state.w112 = state.w28 ^ state.w112;
        state.w112 = state.w112 & state.w44;
        state.w112 = state.w6 & ~state.w112;
        state.w81 = state.w28 & state.w52;
        state.w135 = state.w36 & state.w81;
        state.w135 ^= state.w52;
        state.w135 = state.w135 & ~state.w44;
        state.w135 ^= state.w164;
        state.w135 = state.w6 & ~state.w135;
        state.w81 ^= state.w36;
        state.w81 = state.w81 & state.w44;
        state.w81 = state.w123 ^ state.w81;
        state.w81 = state.w6 & state.w81;
        state.w123 = state.w28 ^ state.w52;
        state.w164 = state.w36 & ~state.w123;
        state.w164 = state.w117 ^ state.w164;
        state.w96 = state.w164 ^ state.w96;
        state.w81 ^= state.w96;
        state.w96 = state.w123 ^ state.w36;
        state.w164 = state.w96 ^ state.w44;
        state.w112 = state.w164 ^ state.w112;
        state.w102 = state.w112 ^ state.w102;
        // w3 is updated and immediately used to mask w106 and to build w102 = w3 & w33. The
        // statements after it reuse w129 and w159, whose earlier values were read above, for the
        // w5 chain.
        state.w3 ^= state.w102;
        state.w106 = state.w106 & ~state.w3;
        state.w102 = state.w3 & state.w33;
        state.w129 = state.w123 ^ state.w129;
        state.w159 = state.w129 ^ state.w159;
        state.w135 = state.w159 ^ state.w135;
        state.w118 = state.w135 ^ state.w118;
        state.w5 ^= state.w118;
        // Combinations of w5 and w51 are prepared for the w43 block. w118 is the XOR, w135 the OR
        // and w112 the AND. w159 and w129 are both w5 & ~w51, and w164 is w51 & ~w5.
        state.w118 = state.w5 ^ state.w51;
        state.w135 = state.w5 | state.w51;
        state.w159 = state.w135 & ~state.w51;
        state.w129 = state.w5 & ~state.w51;
        state.w112 = state.w51 & state.w5;
        state.w164 = state.w51 & ~state.w112;
        state.w117 = state.w36 & state.w123;
        state.w117 = state.w75 ^ state.w117;
        state.w92 ^= state.w117;
        state.w117 = state.w6 & state.w92;
        state.w117 ^= state.w92;
        state.w117 = state.w60 | state.w117;
        state.w117 ^= state.w81;
        state.w23 ^= state.w117;
        state.w79 = state.w79 & ~state.w23;
        state.w117 = state.w36 & ~state.w123;
        state.w117 ^= state.w123;
        state.w117 = state.w44 | state.w117;
        state.w117 = state.w96 ^ state.w117;
        state.w120 ^= state.w117;
        state.w152 ^= state.w120;
        state.w17 ^= state.w152;
        // w4 is updated from a w37-gated chain and then drives the large block below. There,
        // products of w4 with w26, w42 and w58 are built and folded into w72, w63, w53, w35 and
        // w49.
        state.w127 = state.w37 & ~state.w127;
        state.w127 = state.w82 ^ state.w127;
        state.w125 ^= state.w127;
        state.w4 ^= state.w125;
        state.w149 = state.w4 | state.w149;
        state.w149 = state.w153 ^ state.w149;
        state.w149 = state.w12 & ~state.w149;
        // w153 = w26 & w4, so w4 & ~w153 is w4 & ~w26. w125 holds that value until it is XORed
        // with w42 a few statements later.
        state.w153 = state.w26 & state.w4;
        state.w125 = state.w4 & ~state.w153;
        state.w127 = state.w42 | state.w125;
        state.w127 = state.w153 ^ state.w127;
        state.w82 = state.w58 | state.w127;
        state.w152 = state.w58 | state.w125;
        state.w73 = state.w125 ^ state.w73;
        state.w125 = state.w125 ^ state.w42;
        state.w120 = state.w42 | state.w153;
        state.w120 = state.w4 ^ state.w120;
        state.w99 = state.w153 ^ state.w99;
        state.w99 = state.w58 | state.w99;
        state.w99 = state.w120 ^ state.w99;
        state.w120 = state.w42 | state.w153;
        state.w120 = state.w153 ^ state.w120;
        state.w120 = state.w58 | state.w120;
        state.w117 = state.w42 | state.w153;
        state.w96 = state.w101 & state.w4;
        state.w96 = state.w158 ^ state.w96;
        state.w96 = state.w12 & ~state.w96;
        state.w123 = state.w4 & ~state.w42;
        state.w81 = state.w58 | state.w123;
        state.w81 = state.w125 ^ state.w81;
        state.w101 = state.w101 & ~state.w4;
        state.w101 = state.w137 ^ state.w101;
        state.w149 = state.w101 ^ state.w149;
        state.w158 = state.w4 | state.w158;
        state.w158 = state.w116 ^ state.w158;
        state.w116 = state.w26 & ~state.w4;
        state.w103 = state.w4 | state.w103;
        state.w103 = state.w146 ^ state.w103;
        state.w96 = state.w103 ^ state.w96;
        state.w134 = state.w134 & state.w4;
        state.w134 = state.w137 ^ state.w134;
        state.w137 = state.w26 ^ state.w4;
        state.w117 = state.w137 ^ state.w117;
        state.w117 = state.w117 & ~state.w58;
        state.w103 = state.w137 & ~state.w42;
        state.w101 = state.w42 | state.w137;
        state.w101 = state.w116 ^ state.w101;
        state.w72 ^= state.w101;
        state.w101 = state.w137 & ~state.w42;
        state.w101 = state.w26 ^ state.w101;
        state.w98 = state.w98 & ~state.w4;
        state.w98 = state.w146 ^ state.w98;
        state.w98 = state.w12 & state.w98;
        state.w98 = state.w158 ^ state.w98;
        state.w158 = state.w58 & ~state.w98;
        state.w158 = state.w149 ^ state.w158;
        state.w63 ^= state.w158;
        state.w98 = state.w98 & ~state.w58;
        state.w98 = state.w149 ^ state.w98;
        state.w53 ^= state.w98;
        // w98, w149 and w158 all start as w53 | w29. w158 then becomes w53 & ~w29 after the XOR
        // with w29, and w146 is w29 ^ w53.
        state.w98 = state.w53 | state.w29;
        state.w149 = state.w53 | state.w29;
        state.w158 = state.w53 | state.w29;
        state.w158 ^= state.w29;
        state.w146 = state.w29 ^ state.w53;
        state.w100 = state.w100 & ~state.w4;
        state.w100 = state.w162 ^ state.w100;
        state.w100 = state.w12 & state.w100;
        state.w100 = state.w134 ^ state.w100;
        state.w134 = state.w58 | state.w100;
        state.w134 = state.w96 ^ state.w134;
        state.w35 ^= state.w134;
        // With w134 = w3 & ~w35, w3 & ~w134 is w3 & w35, the same value w116 receives. w92 = w3 |
        // (w35 & ~w3) is w3 | w35. w87 and w126 both hold w11 & ~(w35 | w3).
        state.w134 = state.w3 & ~state.w35;
        state.w162 = state.w3 & ~state.w134;
        state.w116 = state.w35 & state.w3;
        state.w125 = state.w35 & ~state.w3;
        state.w92 = state.w3 | state.w125;
        state.w75 = state.w125 & state.w11;
        state.w108 = state.w125 & state.w11;
        state.w91 = state.w35 ^ state.w3;
        state.w163 = state.w35 | state.w3;
        state.w87 = state.w11 & ~state.w163;
        state.w126 = state.w11 & ~state.w163;
        state.w161 = state.w163 & state.w11;
        // w100 still holds the w12-gated term from above. This step finishes it with w58 and w96
        // and stores it into w49 before w100 is reused for w4 & ~w42.
        state.w100 = state.w100 & state.w58;
        state.w100 = state.w96 ^ state.w100;
        state.w49 ^= state.w100;
        state.w100 = state.w4 & ~state.w42;
        state.w100 = state.w137 ^ state.w100;
        state.w120 = state.w100 ^ state.w120;
        state.w100 = state.w4 & ~state.w26;
        state.w96 = state.w100 & ~state.w42;
        state.w96 = state.w153 ^ state.w96;
        state.w155 = state.w100 & ~state.w42;
        state.w155 ^= state.w100;
        state.w117 = state.w155 ^ state.w117;
        state.w100 = state.w100 & ~state.w42;
        state.w100 = state.w137 ^ state.w100;
        state.w82 ^= state.w100;
        state.w100 = state.w4 & ~state.w42;
        state.w100 = state.w153 ^ state.w100;
        state.w100 = state.w100 & ~state.w58;
        // w153 is switched from w26 & w4 to w4 | w26 here, so terms below that read w153 see the
        // OR while earlier ones saw the AND. (w153 & ~w42) ^ w153 on the next lines equals w153 &
        // w42.
        state.w153 = state.w4 | state.w26;
        state.w100 = state.w153 ^ state.w100;
        state.w137 = state.w153 & ~state.w42;
        state.w137 = state.w153 ^ state.w137;
        state.w137 = state.w58 & state.w137;
        state.w137 = state.w123 ^ state.w137;
        state.w123 = state.w42 | state.w153;
        state.w123 = state.w153 ^ state.w123;
        state.w155 = state.w58 | state.w123;
        state.w155 = state.w127 ^ state.w155;
        state.w152 = state.w123 ^ state.w152;
        state.w127 = state.w123 & state.w58;
        // w153 is w4 | w26 at this point, so w153 & ~w4 is w26 & ~w4. It is XORed into w85 and
        // w127 before being widened with w58.
        state.w132 = state.w153 & ~state.w4;
        state.w85 = state.w132 ^ state.w85;
        state.w127 = state.w132 ^ state.w127;
        state.w132 = state.w58 | state.w132;
        state.w132 = state.w123 ^ state.w132;
        state.w103 = state.w153 ^ state.w103;
        state.w103 = state.w58 | state.w103;
        state.w103 = state.w73 ^ state.w103;
        state.w93 = state.w37 & ~state.w93;
        state.w93 = state.w88 ^ state.w93;
        state.w74 = state.w93 ^ state.w74;
        // w2 is updated and then paired with w40, w24 and w32 in the next run. (w26 & ~w2) ^ w2
        // equals w26 | w2.
        state.w2 ^= state.w74;
        state.w74 = state.w26 & ~state.w2;
        state.w74 = state.w2 ^ state.w74;
        state.w93 = state.w2 & ~state.w40;
        state.w88 = state.w2 ^ state.w40;
        state.w73 = state.w2 & ~state.w24;
        state.w153 = state.w73 & ~state.w40;
        state.w122 = state.w73 ^ state.w122;
        state.w122 = state.w32 & ~state.w122;
        state.w73 = state.w2 & ~state.w10;
        state.w123 = state.w40 | state.w2;
        state.w138 = state.w24 & state.w2;
        state.w89 = state.w138 & ~state.w40;
        state.w153 = state.w138 ^ state.w153;
        state.w153 = state.w32 | state.w153;
        state.w123 = state.w138 ^ state.w123;
        state.w123 ^= state.w32;
        state.w150 = state.w2 & ~state.w138;
        state.w111 = state.w40 | state.w150;
        state.w110 = state.w111 & ~state.w32;
        state.w111 = state.w111 | state.w32;
        state.w93 = state.w150 ^ state.w93;
        state.w107 = state.w138 & ~state.w32;
        state.w78 = state.w2 & ~state.w32;
        state.w114 = state.w24 & ~state.w2;
        state.w115 = state.w114 & ~state.w40;
        state.w131 = state.w114 & ~state.w40;
        state.w131 ^= state.w2;
        state.w131 = state.w32 & state.w131;
        state.w131 = state.w150 ^ state.w131;
        state.w95 = state.w114 ^ state.w95;
        state.w95 = state.w95 & ~state.w32;
        state.w114 = state.w24 | state.w2;
        state.w115 ^= state.w114;
        state.w78 ^= state.w115;
        state.w115 = state.w40 | state.w114;
        state.w115 = state.w138 ^ state.w115;
        state.w115 = state.w115 | state.w32;
        state.w115 = state.w114 ^ state.w115;
        state.w114 = state.w40 | state.w114;
        state.w122 = state.w114 ^ state.w122;
        state.w107 ^= state.w114;
        state.w114 = state.w114 | state.w32;
        state.w138 = state.w2 & ~state.w40;
        state.w69 = state.w138 & ~state.w32;
        state.w69 = state.w88 ^ state.w69;
        // w88 is reassigned to w24 ^ w2 after its earlier value, w2 ^ w40, fed w69. The remaining
        // terms in this run read the new value.
        state.w88 = state.w24 ^ state.w2;
        state.w70 = state.w40 | state.w88;
        state.w70 = state.w70 | state.w32;
        state.w145 = state.w40 | state.w88;
        state.w145 ^= state.w2;
        state.w70 ^= state.w145;
        state.w13 = state.w88 ^ state.w13;
        state.w114 ^= state.w13;
        state.w13 = state.w88 & ~state.w40;
        state.w13 = state.w32 & state.w13;
        state.w13 = state.w138 ^ state.w13;
        state.w67 = state.w88 ^ state.w67;
        state.w95 = state.w67 ^ state.w95;
        state.w89 = state.w88 ^ state.w89;
        state.w153 ^= state.w89;
        state.w88 ^= state.w40;
        state.w110 ^= state.w88;
        state.w113 = state.w113 & ~state.w37;
        state.w113 = state.w133 ^ state.w113;
        state.w130 = state.w113 & ~state.w130;
        state.w130 = state.w140 ^ state.w130;
        state.w140 = state.w59 & state.w130;
        state.w140 = state.w18 ^ state.w140;
        // w34 is updated from a w130/w140 chain. Together with w2, w26 and w10 it supplies the
        // products in the next block, many of them gated by w86 and w105 before they reach w47,
        // w21, w39 and w43.
        state.w34 ^= state.w140;
        state.w103 |= state.w34;
        state.w103 = state.w85 ^ state.w103;
        state.w132 = state.w132 & ~state.w34;
        state.w132 = state.w127 ^ state.w132;
        state.w132 = state.w50 & ~state.w132;
        state.w127 = state.w26 & state.w34;
        state.w85 = state.w127 & ~state.w10;
        state.w140 = state.w34 | state.w2;
        state.w113 = state.w140 | state.w10;
        // w140 is w34 | w2, so w140 & ~w2 is w34 & ~w2. w88, w89 and w133 all start from w26 &
        // ~w133 and then diverge.
        state.w133 = state.w140 & ~state.w2;
        state.w88 = state.w26 & ~state.w133;
        state.w89 = state.w26 & ~state.w133;
        state.w133 = state.w26 & ~state.w133;
        state.w133 ^= state.w2;
        state.w133 = state.w133 & ~state.w10;
        state.w67 = state.w26 & ~state.w140;
        state.w67 = state.w10 | state.w67;
        state.w138 = state.w2 & state.w34;
        state.w89 ^= state.w138;
        state.w145 = state.w89 & ~state.w10;
        state.w157 = state.w2 & ~state.w138;
        state.w71 = state.w26 & state.w138;
        state.w71 = state.w138 ^ state.w71;
        state.w113 = state.w71 ^ state.w113;
        state.w152 = state.w152 & ~state.w34;
        state.w152 = state.w81 ^ state.w152;
        state.w152 = state.w50 & ~state.w152;
        state.w152 ^= state.w103;
        // w47 is updated and immediately combined with w65, still w31 | w55 from above, into w152.
        state.w47 ^= state.w152;
        state.w152 = state.w47 & state.w65;
        state.w101 = state.w101 & ~state.w34;
        state.w101 = state.w137 ^ state.w101;
        state.w101 = state.w50 & ~state.w101;
        state.w137 = state.w34 & ~state.w2;
        state.w103 = state.w26 & state.w137;
        state.w103 = state.w138 ^ state.w103;
        state.w85 = state.w103 ^ state.w85;
        state.w85 = state.w86 & state.w85;
        state.w85 ^= state.w113;
        state.w85 = state.w85 & ~state.w105;
        state.w103 = state.w86 & state.w103;
        state.w113 = state.w26 & state.w137;
        state.w113 = state.w140 ^ state.w113;
        state.w113 = state.w113 | state.w10;
        state.w113 = state.w74 ^ state.w113;
        state.w113 = state.w86 & ~state.w113;
        state.w96 = state.w34 | state.w96;
        state.w96 = state.w120 ^ state.w96;
        state.w101 = state.w96 ^ state.w101;
        state.w21 = state.w101 ^ state.w21;
        // w96 and w101 both become w29 & ~(w5 ^ w21). (w21 & ~w5) ^ w5 then gives w21 | w5.
        state.w101 = state.w5 ^ state.w21;
        state.w96 = state.w29 & ~state.w101;
        state.w101 = state.w29 & ~state.w101;
        state.w120 = state.w21 & ~state.w5;
        state.w120 = state.w5 ^ state.w120;
        state.w74 = state.w26 & ~state.w34;
        state.w74 = state.w138 ^ state.w74;
        state.w145 = state.w74 ^ state.w145;
        state.w145 = state.w86 & ~state.w145;
        state.w74 = state.w26 & ~state.w34;
        state.w74 = state.w2 ^ state.w74;
        state.w74 = state.w74 & ~state.w10;
        state.w74 = state.w89 ^ state.w74;
        state.w74 = state.w86 & state.w74;
        state.w89 = state.w2 & ~state.w34;
        state.w138 = state.w26 & state.w89;
        state.w138 = state.w34 ^ state.w138;
        state.w138 = state.w138 | state.w10;
        state.w140 = state.w89 ^ state.w26;
        state.w81 = state.w10 & state.w140;
        state.w81 = state.w127 ^ state.w81;
        state.w81 = state.w86 & state.w81;
        state.w127 = state.w140 & ~state.w10;
        state.w73 = state.w140 ^ state.w73;
        state.w74 = state.w73 ^ state.w74;
        state.w74 = state.w74 & ~state.w105;
        state.w89 = state.w26 & state.w89;
        state.w138 = state.w89 ^ state.w138;
        state.w138 = state.w86 & state.w138;
        state.w89 = state.w34 ^ state.w2;
        state.w73 = state.w26 & ~state.w89;
        state.w73 = state.w137 ^ state.w73;
        state.w73 = state.w10 & state.w73;
        state.w73 = state.w71 ^ state.w73;
        state.w73 = state.w86 & ~state.w73;
        state.w127 = state.w89 ^ state.w127;
        state.w81 = state.w127 ^ state.w81;
        state.w81 = state.w81 | state.w105;
        state.w127 = state.w89 ^ state.w10;
        state.w145 = state.w127 ^ state.w145;
        state.w74 = state.w145 ^ state.w74;
        // w39 is updated. The block that follows builds its terms from w39, w31, w61, w47, w63,
        // w23 and the combinations of w31 and w55 prepared earlier.
        state.w39 = state.w74 ^ state.w39;
        state.w74 = state.w39 | state.w31;
        state.w74 = state.w74 & ~state.w47;
        state.w145 = state.w31 & ~state.w39;
        state.w152 ^= state.w145;
        state.w152 = state.w63 & ~state.w152;
        state.w145 = state.w39 | state.w31;
        state.w145 = state.w65 ^ state.w145;
        state.w127 = state.w145 & state.w47;
        state.w145 = state.w145 & state.w47;
        state.w71 = state.w39 | state.w31;
        state.w71 = state.w151 ^ state.w71;
        state.w137 = state.w47 & ~state.w71;
        state.w136 = state.w39 | state.w136;
        state.w136 = state.w31 ^ state.w136;
        // (w61 & ~w39) ^ w61 is w61 & w39. w61 = 1 and w39 = 1 gives 0 ^ 1 = 1; w61 = 1 and w39 =
        // 0 gives 1 ^ 1 = 0.
        state.w128 = state.w61 & ~state.w39;
        state.w128 ^= state.w61;
        state.w160 = state.w128 & ~state.w31;
        state.w94 = state.w128 & ~state.w23;
        state.w68 = state.w65 & ~state.w39;
        state.w68 = state.w97 ^ state.w68;
        state.w145 ^= state.w68;
        state.w145 = state.w63 & ~state.w145;
        // (w39 | w61) ^ w61 is w39 & ~w61. w76 and w68 both then take that value masked with w31.
        state.w68 = state.w39 | state.w61;
        state.w68 = state.w61 ^ state.w68;
        state.w76 = state.w68 & state.w31;
        state.w68 = state.w68 & state.w31;
        state.w64 = state.w39 | state.w141;
        state.w80 = state.w47 | state.w64;
        state.w80 = state.w71 ^ state.w80;
        state.w152 = state.w80 ^ state.w152;
        state.w127 ^= state.w64;
        state.w127 = state.w63 & ~state.w127;
        state.w141 = state.w39 | state.w141;
        state.w141 = state.w65 ^ state.w141;
        state.w137 = state.w141 ^ state.w137;
        state.w64 = state.w31 & ~state.w39;
        state.w64 ^= state.w142;
        state.w64 = state.w64 & ~state.w47;
        state.w64 = state.w141 ^ state.w64;
        state.w64 = state.w63 & state.w64;
        state.w80 = state.w77 & ~state.w39;
        state.w80 = state.w55 ^ state.w80;
        state.w74 = state.w80 ^ state.w74;
        state.w145 = state.w74 ^ state.w145;
        state.w74 = state.w77 & ~state.w39;
        state.w71 = state.w39 | state.w61;
        state.w71 = state.w31 & ~state.w71;
        state.w71 = state.w23 | state.w71;
        state.w124 = state.w39 | state.w65;
        state.w56 = state.w39 | state.w97;
        state.w56 = state.w151 ^ state.w56;
        state.w56 = state.w47 & ~state.w56;
        state.w56 = state.w124 ^ state.w56;
        state.w64 = state.w56 ^ state.w64;
        // w65 is still w31 | w55 here, so this forms (w31 | w55) ^ w39 before masking with w47.
        state.w65 = state.w65 ^ state.w39;
        state.w65 = state.w65 & state.w47;
        state.w56 = state.w39 | state.w97;
        state.w56 = state.w97 ^ state.w56;
        state.w65 = state.w56 ^ state.w65;
        state.w65 = state.w63 & state.w65;
        state.w124 = state.w56 & ~state.w47;
        state.w124 = state.w141 ^ state.w124;
        state.w127 = state.w124 ^ state.w127;
        state.w77 = state.w77 & ~state.w39;
        state.w77 = state.w151 ^ state.w77;
        state.w151 = state.w47 & ~state.w77;
        state.w151 = state.w136 ^ state.w151;
        state.w136 = state.w39 | state.w55;
        state.w136 = state.w47 & ~state.w136;
        state.w136 = state.w80 ^ state.w136;
        state.w65 = state.w136 ^ state.w65;
        state.w136 = state.w39 | state.w61;
        state.w80 = state.w47 & ~state.w39;
        state.w80 = state.w74 ^ state.w80;
        state.w80 = state.w63 & ~state.w80;
        state.w80 = state.w151 ^ state.w80;
        state.w151 = state.w61 ^ state.w39;
        state.w160 = state.w151 ^ state.w160;
        state.w160 = state.w23 | state.w160;
        state.w97 = state.w97 ^ state.w39;
        state.w97 = state.w97 & state.w47;
        state.w97 = state.w56 ^ state.w97;
        state.w97 = state.w63 & ~state.w97;
        state.w97 = state.w137 ^ state.w97;
        state.w137 = state.w142 ^ state.w39;
        state.w137 = state.w47 & ~state.w137;
        state.w137 = state.w77 ^ state.w137;
        state.w137 = state.w63 & state.w137;
        state.w142 = state.w142 & ~state.w39;
        state.w142 = state.w31 ^ state.w142;
        state.w142 = state.w47 & ~state.w142;
        state.w137 = state.w142 ^ state.w137;
        state.w142 = state.w61 & ~state.w39;
        state.w142 = state.w31 | state.w142;
        state.w142 = state.w151 ^ state.w142;
        state.w142 = state.w23 | state.w142;
        // Back to the w34/w2 terms: w88, w67 and w113 are finished, and w81 is completed and
        // folded into w43. The new w43 opens the next block of combinations with w5, w51, w121 and
        // w35.
        state.w88 = state.w89 ^ state.w88;
        state.w67 = state.w88 ^ state.w67;
        state.w113 = state.w67 ^ state.w113;
        state.w67 = state.w10 & state.w89;
        state.w67 = state.w140 ^ state.w67;
        state.w138 ^= state.w67;
        state.w81 = state.w138 ^ state.w81;
        state.w43 ^= state.w81;
        // w81 and w138 start as the same w135 & ~w43 product, after which w138 gets w159 mixed in.
        // Several terms below are gated by w121 and then by w35.
        state.w81 = state.w135 & ~state.w43;
        state.w138 = state.w135 & ~state.w43;
        state.w138 = state.w159 ^ state.w138;
        state.w67 = state.w121 & state.w138;
        state.w140 = state.w112 & ~state.w43;
        state.w140 = state.w121 & state.w140;
        state.w88 = state.w129 & ~state.w43;
        state.w88 = state.w164 ^ state.w88;
        state.w88 = state.w35 & ~state.w88;
        state.w77 = state.w43 | state.w5;
        state.w77 = state.w51 ^ state.w77;
        state.w77 = state.w121 & state.w77;
        state.w56 = state.w5 & ~state.w43;
        state.w56 = state.w51 ^ state.w56;
        state.w74 = state.w5 & ~state.w43;
        state.w74 = state.w135 ^ state.w74;
        state.w74 = state.w121 & state.w74;
        state.w124 = state.w5 & ~state.w43;
        state.w124 = state.w159 ^ state.w124;
        state.w74 = state.w124 ^ state.w74;
        state.w74 = state.w35 & ~state.w74;
        state.w124 = state.w43 | state.w112;
        state.w141 = state.w121 & ~state.w124;
        state.w104 = state.w129 ^ state.w43;
        state.w140 = state.w104 ^ state.w140;
        state.w104 = state.w135 & ~state.w43;
        state.w104 = state.w5 ^ state.w104;
        state.w104 = state.w104 | state.w121;
        state.w104 = state.w56 ^ state.w104;
        state.w139 = state.w118 ^ state.w43;
        state.w139 = state.w121 & state.w139;
        state.w139 = state.w81 ^ state.w139;
        state.w139 = state.w35 & ~state.w139;
        state.w139 = state.w104 ^ state.w139;
        state.w104 = state.w43 | state.w118;
        state.w104 = state.w121 & state.w104;
        state.w104 = state.w138 ^ state.w104;
        state.w88 = state.w104 ^ state.w88;
        state.w104 = state.w5 & ~state.w43;
        state.w104 ^= state.w118;
        state.w104 = state.w121 & ~state.w104;
        state.w129 = state.w129 & ~state.w43;
        state.w129 = state.w135 ^ state.w129;
        state.w135 = state.w43 | state.w5;
        state.w135 = state.w112 ^ state.w135;
        state.w135 = state.w135 | state.w121;
        state.w135 = state.w124 ^ state.w135;
        state.w135 = state.w35 & state.w135;
        state.w135 = state.w140 ^ state.w135;
        // w135 is gated by w27 and finished with w86 mixed in. w159 is gated by w27 in the same
        // way and later folded into w46.
        state.w135 = state.w27 & ~state.w135;
        state.w159 = state.w43 | state.w159;
        state.w159 = state.w112 ^ state.w159;
        state.w67 ^= state.w159;
        state.w159 = state.w164 ^ state.w43;
        state.w140 = state.w121 & state.w159;
        state.w140 = state.w56 ^ state.w140;
        state.w56 = state.w159 ^ state.w121;
        state.w74 = state.w56 ^ state.w74;
        state.w135 = state.w74 ^ state.w135;
        state.w135 ^= state.w86;
        state.w159 = state.w121 & ~state.w159;
        state.w159 = state.w129 ^ state.w159;
        state.w159 = state.w35 & state.w159;
        state.w159 = state.w164 ^ state.w159;
        state.w159 = state.w27 & ~state.w159;
        // (w5 & ~w43) ^ w5 equals w5 & w43. With w5 = 1 and w43 = 1 the first term is 0 and the
        // XOR gives 1; with w43 = 0 it gives 0.
        state.w164 = state.w5 & ~state.w43;
        state.w164 ^= state.w5;
        state.w104 = state.w164 ^ state.w104;
        state.w104 = state.w35 & ~state.w104;
        state.w104 = state.w67 ^ state.w104;
        state.w159 = state.w104 ^ state.w159;
        state.w46 ^= state.w159;
        state.w159 = state.w43 | state.w51;
        state.w159 = state.w112 ^ state.w159;
        state.w77 = state.w159 ^ state.w77;
        state.w77 = state.w35 & ~state.w77;
        state.w77 = state.w140 ^ state.w77;
        state.w77 = state.w77 & state.w27;
        state.w77 = state.w139 ^ state.w77;
        // w6 is written only here. Every earlier read of w6, in the w60 block and the w28/w52
        // block, saw its value from before the call.
        state.w6 ^= state.w77;
        state.w77 = state.w43 | state.w5;
        state.w141 = state.w77 ^ state.w141;
        state.w118 = state.w118 & ~state.w43;
        state.w118 = state.w35 & state.w118;
        state.w118 = state.w141 ^ state.w118;
        state.w118 = state.w27 & state.w118;
        state.w118 = state.w88 ^ state.w118;
        // w20 receives the w118 chain built from w43, w35 and w27.
        state.w20 ^= state.w118;
        state.w89 = state.w26 & state.w89;
        state.w89 = state.w157 ^ state.w89;
        state.w103 = state.w89 ^ state.w103;
        state.w103 = state.w105 | state.w103;
        state.w103 = state.w113 ^ state.w103;
        // w45 is updated from a chain gated by w105. The closing statements then form combinations
        // of w45, w53 and w29.
        state.w45 ^= state.w103;
        // w103 = w45 | w29, so w113 becomes (w53 | w45 | w29) ^ w29, which is (w53 | w45) & ~w29.
        state.w103 = state.w45 | state.w29;
        state.w113 = state.w53 | state.w103;
        state.w113 = state.w29 ^ state.w113;
        // (w53 | w45) ^ w45 is w53 & ~w45, and the last statement stores the mirror case w45 &
        // ~w53. These values stay in the CipherState for whatever reads it next.
        state.w89 = state.w53 | state.w45;
        state.w89 = state.w45 ^ state.w89;
        state.w157 = state.w45 & ~state.w53;
    }
}
