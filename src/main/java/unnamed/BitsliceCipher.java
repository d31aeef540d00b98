/*
 * Evaluates one fixed, straight-line boolean circuit over the numbered slice fields of a
 * CipherState, using only &, |, ^ and ~. The constructor stores the CipherState reference, and
 * process reads and reassigns that object's fields in place, so the caller's object carries the
 * results and the next call starts from them. No operator carries between bit positions, so each
 * bit of a slice is computed on its own: a slice of w bits holds w separate runs of the circuit at
 * once. Fields serve in turn as inputs, scratch and results, so reordering statements changes the
 * result.
 */
package unnamed;

/**
 * Implements BlockTransform with no state beyond the wrapped CipherState, so two instances built
 * over one CipherState both change the same slice fields whenever either runs process.
 */
final class BitsliceCipher implements BlockTransform {

    /**
     * Stored by reference, not copied: each assignment in process changes the object the
     * constructor received, and the values left after one call are the starting values the next
     * call reads.
     */
    private final CipherState state;

    /**
     * No null check is made; a null argument is kept and fails only later, as a
     * NullPointerException at the first field access in process.
     */
    BitsliceCipher(CipherState cipherState) {
        state = cipherState;
    }

    // One round of the bitsliced boolean circuit; all work happens on the shared state slices.
    @Override
    public final void process(byte[] block, byte[] key) {
        // slice118 is only scratch here: lanes where slice29 is 1 and slice45 is 0 are toggled in
        // slice149 on the next step, after which slice118 is reused. With four-bit lanes, slice29
        // = 1100 and slice45 = 1010 give slice118 = 0100, so only bit 2 of slice149 flips.
        state.slice118 = state.slice29 &(~state.slice45);
        state.slice149 = state.slice118 ^ state.slice149;
        state.slice118 = state.slice53 | state.slice45;
        state.slice118 = state.slice103 ^ state.slice118;
        state.slice88 = state.slice45 ^ state.slice29;
        state.slice141 = state.slice88 ^ state.slice53;
        state.slice77 = state.slice88 &(~state.slice53);
        state.slice139 = state.slice45 & state.slice29;
        // These two steps reduce to slice139 & slice53: where slice53 is 1 the masked copy is 0
        // and the XOR returns slice139; where slice53 is 0 the masked copy equals slice139 and the
        // XOR cancels to 0. slice140 thus holds slice45 & slice29 & slice53.
        state.slice140 = state.slice139 &(~state.slice53);
        state.slice140 = state.slice139 ^ state.slice140;
        // slice159 and slice112 start from the same value, slice53 | slice139. slice159 is XORed
        // with slice103 at once, while slice112 keeps the plain OR until slice37 is ORed in, so
        // each field carries a different result onward.
        state.slice159 = state.slice53 | state.slice139;
        state.slice159 = state.slice103 ^ state.slice159;
        state.slice112 = state.slice53 | state.slice139;
        // Since slice139 is slice45 & slice29, slice29 & ~slice139 equals slice29 & ~slice45, the
        // same lanes slice118 held at the first step. slice104 keeps this until the split of
        // slice4 and slice20 reassigns it.
        state.slice104 = state.slice29 &(~state.slice139);
        state.slice67 = state.slice53 | state.slice104;
        state.slice67 = state.slice103 ^ state.slice67;
        state.slice164 = state.slice139 &(~state.slice53);
        state.slice164 = state.slice45 ^ state.slice164;
        state.slice129 = state.slice139 &(~state.slice53);
        state.slice129 = state.slice29 ^ state.slice129;
        // slice82 is read here before anything in this method assigns it, as are slice72,
        // slice117, slice103 and many others. These steps therefore depend on what the CipherState
        // held on entry, including values left by a previous call.
        state.slice82 = state.slice82 &(~state.slice34);
        state.slice82 = state.slice99 ^ state.slice82;
        state.slice72 = state.slice34 | state.slice72;
        state.slice72 = state.slice100 ^ state.slice72;
        state.slice72 = state.slice50 &(~state.slice72);
        state.slice72 = state.slice82 ^ state.slice72;
        // slice7 is XOR-updated, so its entry value survives in the result. Every read of slice7
        // from here until its second XOR update near the end sees this value.
        state.slice7 = state.slice72 ^ state.slice7;
        state.slice72 = state.slice26 & state.slice34;
        state.slice72 = state.slice2 ^ state.slice72;
        // The XOR chain through slice133, slice73, slice85 and slice25 runs in this order, each
        // step folding in the field just updated. slice25 ends as the XOR of the entry values of
        // all four with slice72, and the next block reads slice25 repeatedly.
        state.slice133 = state.slice72 ^ state.slice133;
        state.slice73 = state.slice133 ^ state.slice73;
        state.slice85 = state.slice73 ^ state.slice85;
        state.slice25 = state.slice85 ^ state.slice25;
        state.slice85 = state.slice17 &(~state.slice25);
        state.slice73 = state.slice25 | state.slice17;
        // (slice25 | slice17) ^ slice17 keeps only lanes where slice25 is 1 and slice17 is 0: with
        // both set the OR is 1 and the XOR with slice17 clears it. slice73 took the plain OR one
        // step earlier and keeps it until slice86 is XORed in much later.
        state.slice133 = state.slice25 | state.slice17;
        state.slice133 = state.slice17 ^ state.slice133;
        state.slice133 = state.slice33 &(~state.slice133);
        state.slice133 = state.slice133 &(~state.slice9);
        state.slice106 = state.slice25 | state.slice106;
        state.slice117 = state.slice117 &(~state.slice34);
        state.slice117 = state.slice155 ^ state.slice117;
        state.slice132 = state.slice117 ^ state.slice132;
        state.slice57 = state.slice132 ^ state.slice57;
        state.slice132 = state.slice57 & state.slice41;
        state.slice147 = state.slice132 ^ state.slice147;
        // slice147 becomes slice57 ^ ((slice132 ^ slice147) | slice3). In a lane where slice3 is 1
        // the OR forces 1, so that lane is the inverse of slice57; elsewhere it is slice57 ^
        // slice132 ^ the entry slice147.
        state.slice147 = state.slice147 | state.slice3;
        state.slice147 = state.slice57 ^ state.slice147;
        // (slice33 & slice132) ^ slice132 equals slice132 & ~slice33, so slice117 keeps a lane of
        // slice132 only where slice33 is 0. slice132 at this point is slice57 & slice41, not the
        // earlier chain value.
        state.slice117 = state.slice33 & state.slice132;
        state.slice117 = state.slice132 ^ state.slice117;
        state.slice102 = state.slice117 ^ state.slice102;
        state.slice102 = state.slice25 | state.slice102;
        // With slice132 = slice57 & slice41, slice41 & ~slice132 equals slice41 & ~slice57, the
        // value slice100 also takes a few steps below. slice155 and slice72 then both take slice33
        // & ~slice117 but are changed differently afterwards.
        state.slice117 = state.slice41 &(~state.slice132);
        state.slice155 = state.slice33 &(~state.slice117);
        state.slice72 = state.slice33 &(~state.slice117);
        state.slice72 = state.slice3 &(~state.slice72);
        state.slice82 = state.slice117 ^ state.slice33;
        state.slice100 = state.slice41 &(~state.slice57);
        state.slice100 = state.slice33 & state.slice100;
        state.slice99 = state.slice3 &(~state.slice100);
        state.slice119 = state.slice57 ^ state.slice119;
        // These four steps give slice49 | ((slice25 | slice3) & ~slice119), because x ^ (x | y)
        // equals y & ~x. Example: where slice119 is 1 and slice49 is 0 the lane ends at 0 whatever
        // slice25 and slice3 hold.
        state.slice74 = state.slice119 | state.slice3;
        state.slice74 = state.slice25 | state.slice74;
        state.slice74 = state.slice119 ^ state.slice74;
        state.slice74 = state.slice49 | state.slice74;
        state.slice119 = state.slice33 & state.slice57;
        state.slice56 = state.slice119 &(~state.slice3);
        state.slice124 = state.slice57 &(~state.slice41);
        state.slice154 = state.slice124 ^ state.slice154;
        state.slice124 = state.slice3 & state.slice154;
        state.slice124 = state.slice25 | state.slice124;
        state.slice138 = state.slice57 | state.slice41;
        state.slice66 = state.slice138 ^ state.slice66;
        state.slice72 = state.slice66 ^ state.slice72;
        state.slice102 = state.slice72 ^ state.slice102;
        state.slice99 = state.slice138 ^ state.slice99;
        state.slice99 = state.slice99 &(~state.slice25);
        state.slice72 = state.slice3 &(~state.slice57);
        state.slice66 = state.slice57 ^ state.slice41;
        // The slice81 chain alternates XORs with masks: AND-NOT slice3, AND-NOT slice25, then OR
        // slice49. In a lane where slice49 is 1 the OR forces 1, so the final XOR leaves the
        // inverse of slice102 there and slice105 is XORed with that; other lanes carry the earlier
        // terms.
        state.slice81 = state.slice33 & state.slice66;
        state.slice81 = state.slice117 ^ state.slice81;
        state.slice81 = state.slice3 &(~state.slice81);
        state.slice81 = state.slice119 ^ state.slice81;
        state.slice81 = state.slice81 &(~state.slice25);
        state.slice81 = state.slice56 ^ state.slice81;
        state.slice81 = state.slice49 | state.slice81;
        state.slice81 = state.slice102 ^ state.slice81;
        state.slice105 = state.slice81 ^ state.slice105;
        state.slice143 = state.slice66 ^ state.slice143;
        state.slice143 = state.slice143 ^ state.slice3;
        state.slice155 = state.slice66 ^ state.slice155;
        state.slice155 = state.slice155 &(~state.slice3);
        state.slice155 = state.slice82 ^ state.slice155;
        state.slice106 = state.slice155 ^ state.slice106;
        // slice155 is reassigned several times in a row, and each value is read before the next
        // assignment: one goes into slice106, the next into slice99, and the last, built from
        // slice132, slice3 and slice154, into slice124.
        state.slice155 = state.slice3 & state.slice66;
        state.slice155 = state.slice82 ^ state.slice155;
        state.slice99 = state.slice155 ^ state.slice99;
        state.slice155 = state.slice33 & state.slice66;
        state.slice155 = state.slice132 ^ state.slice155;
        state.slice155 = state.slice155 | state.slice3;
        state.slice155 = state.slice154 ^ state.slice155;
        state.slice124 = state.slice155 ^ state.slice124;
        state.slice124 = state.slice124 &(~state.slice49);
        state.slice124 = state.slice106 ^ state.slice124;
        // slice0 is XOR-updated with the slice124 result; every later read of slice0, such as the
        // masks building slice153, slice122, slice110 and slice68, sees this updated value.
        state.slice0 = state.slice124 ^ state.slice0;
        state.slice124 = state.slice33 &(~state.slice66);
        state.slice124 = state.slice138 ^ state.slice124;
        state.slice124 = state.slice124 | state.slice3;
        state.slice124 = state.slice100 ^ state.slice124;
        state.slice124 = state.slice124 &(~state.slice25);
        state.slice124 = state.slice143 ^ state.slice124;
        state.slice74 = state.slice124 ^ state.slice74;
        state.slice14 = state.slice74 ^ state.slice14;
        // After slice144 absorbs slice66, slice72 goes through OR slice25, XOR slice147, OR
        // slice49 and XOR slice99. In any lane where slice49 is 1 the OR forces 1, so slice36 is
        // XORed with the inverse of slice99 there.
        state.slice144 = state.slice66 ^ state.slice144;
        state.slice72 = state.slice144 ^ state.slice72;
        state.slice72 = state.slice25 | state.slice72;
        state.slice72 = state.slice147 ^ state.slice72;
        state.slice72 = state.slice72 | state.slice49;
        state.slice72 = state.slice99 ^ state.slice72;
        state.slice36 = state.slice72 ^ state.slice36;
        state.slice72 = state.slice6 | state.slice36;
        state.slice59 = state.slice130 | state.slice59;
        state.slice59 = state.slice18 ^ state.slice59;
        state.slice48 = state.slice59 ^ state.slice48;
        // slice70, slice150, slice131 and slice93 each mix their own entry value with slice48 and
        // then XOR another entry value (slice123, slice122, slice153, slice114). For slice93, a
        // lane where slice86 is 1 is forced to 1 by the OR, so the XOR leaves the inverse of
        // slice70 there before it reaches slice37.
        state.slice70 = state.slice70 & state.slice48;
        state.slice70 = state.slice123 ^ state.slice70;
        state.slice150 = state.slice48 &(~state.slice150);
        state.slice150 = state.slice122 ^ state.slice150;
        state.slice150 = state.slice150 &(~state.slice86);
        state.slice131 = state.slice48 &(~state.slice131);
        state.slice131 = state.slice153 ^ state.slice131;
        state.slice93 = state.slice48 &(~state.slice93);
        state.slice93 = state.slice114 ^ state.slice93;
        state.slice93 = state.slice86 | state.slice93;
        state.slice93 = state.slice70 ^ state.slice93;
        state.slice37 = state.slice93 ^ state.slice37;
        // This reads slice103 and slice157 as they were on entry; both are reassigned further
        // down, so this step has to stay ahead of those assignments.
        state.slice93 = state.slice37 | state.slice103;
        state.slice93 = state.slice157 ^ state.slice93;
        state.slice93 = state.slice7 &(~state.slice93);
        state.slice141 = state.slice141 ^ state.slice37;
        state.slice157 = state.slice37 &(~state.slice146);
        state.slice157 = state.slice140 ^ state.slice157;
        // (slice157 & slice7) ^ slice157 equals slice157 & ~slice7. slice70 then becomes slice61 &
        // ~x, which inverts that value where slice61 is 1 and clears the other lanes, and it stays
        // so until slice88 is XORed into it.
        state.slice70 = state.slice157 & state.slice7;
        state.slice70 = state.slice157 ^ state.slice70;
        state.slice70 = state.slice61 &(~state.slice70);
        state.slice112 = state.slice37 | state.slice112;
        state.slice112 = state.slice77 ^ state.slice112;
        state.slice112 = state.slice7 & state.slice112;
        state.slice159 = state.slice159 &(~state.slice37);
        state.slice159 = state.slice89 ^ state.slice159;
        state.slice159 = state.slice7 &(~state.slice159);
        state.slice118 = state.slice37 &(~state.slice118);
        state.slice118 = state.slice146 ^ state.slice118;
        state.slice159 = state.slice118 ^ state.slice159;
        state.slice158 = state.slice158 &(~state.slice37);
        state.slice158 = state.slice53 ^ state.slice158;
        state.slice93 = state.slice158 ^ state.slice93;
        state.slice93 = state.slice61 & state.slice93;
        state.slice140 = state.slice140 &(~state.slice37);
        state.slice140 = state.slice139 ^ state.slice140;
        state.slice140 = state.slice7 &(~state.slice140);
        state.slice140 = state.slice141 ^ state.slice140;
        state.slice93 = state.slice140 ^ state.slice93;
        state.slice2 = state.slice93 ^ state.slice2;
        // slice93, slice140 and slice158 all take slice135 | slice2, and each copy is consumed at
        // a different later point. slice118 gets (slice2 | slice135) ^ slice135, which equals
        // slice2 & ~slice135.
        state.slice93 = state.slice135 | state.slice2;
        state.slice140 = state.slice135 | state.slice2;
        state.slice141 = state.slice135 &(~state.slice2);
        state.slice158 = state.slice135 | state.slice2;
        state.slice118 = state.slice2 | state.slice135;
        state.slice118 = state.slice135 ^ state.slice118;
        // slice103 is reassigned only after its entry value was read for slice118, slice159,
        // slice67 and slice93. slice149 here still holds its entry value XORed with the first
        // slice118 result.
        state.slice103 = state.slice37 | state.slice103;
        state.slice103 = state.slice149 ^ state.slice103;
        state.slice67 = state.slice37 | state.slice67;
        state.slice67 = state.slice146 ^ state.slice67;
        state.slice112 = state.slice67 ^ state.slice112;
        state.slice67 = state.slice21 &(~state.slice37);
        state.slice146 = state.slice146 &(~state.slice37);
        state.slice146 = state.slice164 ^ state.slice146;
        state.slice164 = state.slice37 | state.slice5;
        state.slice149 = state.slice21 & state.slice164;
        state.slice89 = state.slice21 & state.slice164;
        state.slice164 = state.slice164 &(~state.slice5);
        state.slice149 = state.slice164 ^ state.slice149;
        state.slice149 = state.slice29 &(~state.slice149);
        state.slice164 = state.slice21 &(~state.slice37);
        state.slice157 = state.slice21 & state.slice37;
        state.slice114 = state.slice5 &(~state.slice37);
        state.slice89 = state.slice114 ^ state.slice89;
        state.slice101 = state.slice89 ^ state.slice101;
        state.slice101 = state.slice84 & state.slice101;
        state.slice114 = state.slice21 & state.slice114;
        state.slice114 = state.slice5 ^ state.slice114;
        state.slice89 = state.slice37 & state.slice5;
        state.slice157 = state.slice89 ^ state.slice157;
        state.slice157 = state.slice29 &(~state.slice157);
        state.slice157 = state.slice114 ^ state.slice157;
        state.slice153 = state.slice21 & state.slice89;
        state.slice153 = state.slice29 &(~state.slice153);
        state.slice153 = state.slice120 ^ state.slice153;
        state.slice101 = state.slice153 ^ state.slice101;
        // slice153 must read slice101 before the next step narrows it. slice153 takes slice101 |
        // slice121 and slice101 keeps slice121 & slice101, so where slice121 is 0 the pair is
        // (slice101, 0) and where it is 1 the pair is (1, slice101).
        state.slice153 = state.slice101 | state.slice121;
        state.slice101 = state.slice121 & state.slice101;
        state.slice120 = state.slice21 &(~state.slice89);
        state.slice120 = state.slice29 &(~state.slice120);
        state.slice122 = state.slice21 &(~state.slice89);
        state.slice122 = state.slice37 ^ state.slice122;
        state.slice96 = state.slice122 ^ state.slice96;
        state.slice96 = state.slice84 &(~state.slice96);
        state.slice164 = state.slice89 ^ state.slice164;
        state.slice122 = state.slice29 & state.slice164;
        state.slice122 = state.slice114 ^ state.slice122;
        state.slice122 = state.slice84 &(~state.slice122);
        state.slice164 = state.slice29 & state.slice164;
        state.slice89 = state.slice5 &(~state.slice89);
        state.slice67 = state.slice89 ^ state.slice67;
        state.slice164 = state.slice67 ^ state.slice164;
        state.slice164 = state.slice84 &(~state.slice164);
        state.slice164 = state.slice157 ^ state.slice164;
        state.slice89 = state.slice21 &(~state.slice89);
        state.slice89 = state.slice37 ^ state.slice89;
        state.slice149 = state.slice89 ^ state.slice149;
        state.slice96 = state.slice149 ^ state.slice96;
        // As with slice153 and slice101, slice149 reads slice96 | slice121 before slice96 is
        // narrowed to slice121 & slice96. Both copies are then XORed with slice164, and slice149
        // also with slice48.
        state.slice149 = state.slice96 | state.slice121;
        state.slice149 = state.slice164 ^ state.slice149;
        state.slice149 = state.slice149 ^ state.slice48;
        state.slice158 = state.slice149 &(~state.slice158);
        state.slice96 = state.slice121 & state.slice96;
        state.slice96 = state.slice164 ^ state.slice96;
        // slice34 is XOR-updated here. Its reads at the top of the method saw the entry value;
        // every read from here on sees this one.
        state.slice34 = state.slice96 ^ state.slice34;
        state.slice96 = state.slice118 &(~state.slice34);
        state.slice120 = state.slice89 ^ state.slice120;
        state.slice122 = state.slice120 ^ state.slice122;
        state.slice101 = state.slice122 ^ state.slice101;
        state.slice52 = state.slice101 ^ state.slice52;
        state.slice153 = state.slice122 ^ state.slice153;
        state.slice62 = state.slice153 ^ state.slice62;
        // (slice62 & ~slice0) ^ slice0 equals slice62 | slice0: where slice0 is 1 the masked term
        // is 0 and the XOR gives 1; where slice0 is 0 it gives slice62. slice122 takes slice62 &
        // slice0.
        state.slice153 = state.slice62 &(~state.slice0);
        state.slice153 = state.slice0 ^ state.slice153;
        state.slice122 = state.slice62 & state.slice0;
        state.slice88 = state.slice37 | state.slice88;
        state.slice88 = state.slice129 ^ state.slice88;
        state.slice88 = state.slice7 &(~state.slice88);
        state.slice88 = state.slice146 ^ state.slice88;
        state.slice70 = state.slice88 ^ state.slice70;
        state.slice22 = state.slice70 ^ state.slice22;
        // slice98 starts from its entry value ORed with slice37. The fifth step is slice61 & ~x,
        // so every lane where slice61 is 0 reaches the last XOR as 0, and there slice4 is XORed
        // with slice112 alone.
        state.slice98 = state.slice37 | state.slice98;
        state.slice98 = state.slice77 ^ state.slice98;
        state.slice98 = state.slice7 &(~state.slice98);
        state.slice98 = state.slice104 ^ state.slice98;
        state.slice98 = state.slice61 &(~state.slice98);
        state.slice98 = state.slice112 ^ state.slice98;
        state.slice4 = state.slice98 ^ state.slice4;
        // slice4 and slice20 are split into lane classes: slice98 both set, slice112 and slice70
        // only slice20, slice104 and slice101 only slice4, slice146 exactly one, slice129 either.
        // With slice4 = 1100 and slice20 = 1010 these are 1000, 0010, 0100, 0110 and 1110.
        state.slice98 = state.slice4 & state.slice20;
        state.slice112 = state.slice20 &(~state.slice98);
        state.slice104 = state.slice4 &(~state.slice20);
        state.slice77 = state.slice104 &(~state.slice36);
        state.slice70 = state.slice20 &(~state.slice4);
        state.slice88 = state.slice36 & state.slice70;
        state.slice146 = state.slice4 ^ state.slice20;
        state.slice129 = state.slice20 | state.slice4;
        state.slice101 = state.slice129 &(~state.slice20);
        state.slice139 = state.slice37 | state.slice139;
        state.slice139 = state.slice113 ^ state.slice139;
        state.slice139 = state.slice139 & state.slice7;
        state.slice139 = state.slice103 ^ state.slice139;
        state.slice139 = state.slice139 & state.slice61;
        state.slice139 = state.slice159 ^ state.slice139;
        state.slice16 = state.slice139 ^ state.slice16;
        state.slice107 = state.slice48 &(~state.slice107);
        state.slice107 = state.slice13 ^ state.slice107;
        state.slice107 = state.slice86 | state.slice107;
        state.slice111 = state.slice48 & state.slice111;
        state.slice111 = state.slice110 ^ state.slice111;
        state.slice150 = state.slice111 ^ state.slice150;
        state.slice15 = state.slice150 ^ state.slice15;
        state.slice150 = state.slice15 ^ state.slice39;
        state.slice111 = state.slice150 & state.slice31;
        state.slice111 = state.slice151 ^ state.slice111;
        state.slice71 = state.slice111 ^ state.slice71;
        // slice111 = slice15 & ~slice61, so slice61 | slice111 equals slice61 | slice15 and
        // slice151 becomes (slice61 | slice15) & ~slice39. The next pair, (slice111 & ~slice39) ^
        // slice111, reduces to slice111 & slice39 before the slice31 mask.
        state.slice111 = state.slice15 &(~state.slice61);
        state.slice151 = state.slice61 | state.slice111;
        state.slice151 = state.slice151 &(~state.slice39);
        state.slice110 = state.slice111 &(~state.slice39);
        state.slice110 = state.slice111 ^ state.slice110;
        state.slice110 = state.slice110 & state.slice31;
        state.slice13 = state.slice111 ^ state.slice39;
        state.slice13 = state.slice31 & state.slice13;
        state.slice111 = state.slice39 | state.slice111;
        state.slice139 = state.slice15 ^ state.slice61;
        state.slice136 = state.slice139 ^ state.slice136;
        state.slice159 = state.slice15 &(~state.slice39);
        state.slice68 = state.slice159 ^ state.slice68;
        state.slice68 = state.slice68 &(~state.slice23);
        // This slice159 XORs slice15 & ~slice39 with slice15 ^ slice61 held in slice139, giving
        // (slice15 & slice39) ^ slice61, before the slice31 mask, the XOR with slice151 and the OR
        // with slice23.
        state.slice159 = state.slice15 &(~state.slice39);
        state.slice159 = state.slice139 ^ state.slice159;
        state.slice159 = state.slice159 & state.slice31;
        state.slice159 = state.slice151 ^ state.slice159;
        state.slice159 = state.slice23 | state.slice159;
        state.slice151 = state.slice15 | state.slice61;
        state.slice103 = state.slice31 &(~state.slice151);
        state.slice103 = state.slice150 ^ state.slice103;
        state.slice79 = state.slice103 ^ state.slice79;
        // slice15 ^ (slice39 | slice15 | slice61) equals (slice39 | slice61) & ~slice15, by x ^ (x
        // | y) = y & ~x; this slice151 is read again when slice142 is rebuilt.
        state.slice151 = state.slice39 | state.slice151;
        state.slice151 = state.slice15 ^ state.slice151;
        state.slice103 = state.slice61 &(~state.slice15);
        state.slice150 = state.slice61 &(~state.slice103);
        state.slice150 = state.slice39 | state.slice150;
        state.slice150 = state.slice103 ^ state.slice150;
        state.slice150 = state.slice31 & state.slice150;
        state.slice150 = state.slice139 ^ state.slice150;
        state.slice160 = state.slice150 ^ state.slice160;
        // slice76 is read here with its entry value. The chain passes through slice7 & ~x, so
        // where the current slice7 is 0 slice32 is XORed with slice79 alone.
        state.slice76 = state.slice103 ^ state.slice76;
        state.slice76 = state.slice76 &(~state.slice23);
        state.slice76 = state.slice110 ^ state.slice76;
        state.slice76 = state.slice7 &(~state.slice76);
        state.slice76 = state.slice79 ^ state.slice76;
        state.slice32 = state.slice76 ^ state.slice32;
        // slice32 and slice16 are split into lane classes: slice76 only slice32, slice79 and
        // slice150 both, slice120 only slice16, slice113 and slice89 either, slice164 exactly one.
        // With slice16 = 1100 and slice32 = 1010 these are 0010, 1000, 0100, 1110 and 0110.
        state.slice76 = state.slice32 &(~state.slice16);
        state.slice79 = state.slice32 &(~state.slice76);
        state.slice110 = state.slice0 | state.slice32;
        state.slice150 = state.slice32 & state.slice16;
        state.slice139 = state.slice150 & state.slice0;
        state.slice113 = state.slice16 | state.slice32;
        state.slice120 = state.slice16 &(~state.slice32);
        state.slice89 = state.slice120 | state.slice32;
        state.slice164 = state.slice16 ^ state.slice32;
        state.slice157 = state.slice0 | state.slice164;
        state.slice103 = state.slice39 | state.slice103;
        state.slice13 = state.slice103 ^ state.slice13;
        state.slice142 = state.slice13 ^ state.slice142;
        state.slice142 = state.slice7 & state.slice142;
        state.slice142 = state.slice160 ^ state.slice142;
        state.slice50 = state.slice142 ^ state.slice50;
        state.slice142 = state.slice15 & state.slice61;
        state.slice111 = state.slice142 ^ state.slice111;
        state.slice111 = state.slice31 | state.slice111;
        state.slice111 = state.slice128 ^ state.slice111;
        state.slice94 = state.slice111 ^ state.slice94;
        state.slice94 = state.slice94 & state.slice7;
        state.slice94 = state.slice71 ^ state.slice94;
        state.slice28 = state.slice94 ^ state.slice28;
        // From the updated slice28 and slice6, slice94 becomes slice36 & ~(slice28 | slice6).
        // slice160 and slice128 end equal, both slice6 & ~slice28 & ~slice36, while slice13 keeps
        // slice6 & ~slice28 without the slice36 mask.
        state.slice94 = state.slice28 | state.slice6;
        state.slice94 = state.slice36 &(~state.slice94);
        state.slice71 = state.slice28 | state.slice36;
        state.slice111 = state.slice28 | state.slice6;
        state.slice128 = state.slice6 &(~state.slice28);
        state.slice160 = state.slice128 &(~state.slice36);
        state.slice128 = state.slice128 &(~state.slice36);
        state.slice13 = state.slice6 &(~state.slice28);
        // slice142, which holds slice15 & slice61, is narrowed by ~slice39 and read twice: first
        // masked by slice31 into slice103, then as slice31 & ~slice142 into its own new value,
        // which overwrites it, so the order is fixed.
        state.slice142 = state.slice142 &(~state.slice39);
        state.slice103 = state.slice142 & state.slice31;
        state.slice103 = state.slice136 ^ state.slice103;
        state.slice68 = state.slice103 ^ state.slice68;
        state.slice68 = state.slice7 &(~state.slice68);
        state.slice142 = state.slice31 &(~state.slice142);
        state.slice142 = state.slice151 ^ state.slice142;
        state.slice159 = state.slice142 ^ state.slice159;
        state.slice68 = state.slice159 ^ state.slice68;
        state.slice54 = state.slice68 ^ state.slice54;
        state.slice68 = state.slice54 &(~state.slice0);
        state.slice115 = state.slice48 &(~state.slice115);
        state.slice115 = state.slice95 ^ state.slice115;
        state.slice107 = state.slice115 ^ state.slice107;
        state.slice19 = state.slice107 ^ state.slice19;
        // The block from here derives many values from slice19 with slice3, slice11, slice35,
        // slice91, slice92, slice116 and slice134, ORs or masks several with slice57 and slice27,
        // and ends by XOR-updating slice42 and slice38.
        state.slice107 = state.slice3 &(~state.slice19);
        state.slice107 = state.slice134 ^ state.slice107;
        state.slice107 = state.slice107 &(~state.slice11);
        state.slice162 = state.slice19 | state.slice162;
        state.slice162 = state.slice91 ^ state.slice162;
        state.slice162 = state.slice162 ^ state.slice11;
        state.slice115 = state.slice92 &(~state.slice19);
        state.slice115 = state.slice116 ^ state.slice115;
        state.slice95 = state.slice19 | state.slice91;
        state.slice95 = state.slice3 ^ state.slice95;
        state.slice108 = state.slice95 ^ state.slice108;
        state.slice95 = state.slice35 &(~state.slice19);
        state.slice95 = state.slice92 ^ state.slice95;
        state.slice95 = state.slice95 & state.slice11;
        state.slice159 = state.slice19 | state.slice35;
        state.slice159 = state.slice91 ^ state.slice159;
        state.slice159 = state.slice11 | state.slice159;
        state.slice142 = state.slice19 | state.slice35;
        state.slice151 = state.slice116 ^ state.slice19;
        state.slice151 = state.slice11 &(~state.slice151);
        state.slice151 = state.slice142 ^ state.slice151;
        state.slice151 = state.slice57 | state.slice151;
        state.slice142 = state.slice3 &(~state.slice19);
        state.slice142 = state.slice11 | state.slice142;
        // (slice134 & ~slice19) ^ slice134 equals slice134 & slice19, as lanes of slice134 where
        // slice19 is 0 cancel out; this value is XORed into slice126, slice107, slice95 and
        // slice161.
        state.slice103 = state.slice134 &(~state.slice19);
        state.slice103 = state.slice134 ^ state.slice103;
        state.slice126 = state.slice103 ^ state.slice126;
        state.slice126 = state.slice57 | state.slice126;
        state.slice107 = state.slice103 ^ state.slice107;
        state.slice107 = state.slice57 | state.slice107;
        state.slice95 = state.slice103 ^ state.slice95;
        state.slice95 = state.slice95 &(~state.slice57);
        state.slice95 = state.slice19 ^ state.slice95;
        state.slice95 = state.slice27 &(~state.slice95);
        state.slice161 = state.slice103 ^ state.slice161;
        state.slice103 = state.slice11 | state.slice19;
        state.slice151 = state.slice103 ^ state.slice151;
        state.slice151 = state.slice27 &(~state.slice151);
        // These four steps form a selector: slice35 ^ (slice11 & (slice35 ^ t)) with t = slice116
        // & ~slice19 gives slice35 where slice11 is 0 and t where slice11 is 1. Example: slice11 =
        // 1, slice35 = 0, t = 1 gives 0 ^ (1 & 1) = 1.
        state.slice103 = state.slice116 &(~state.slice19);
        state.slice103 = state.slice35 ^ state.slice103;
        state.slice103 = state.slice103 & state.slice11;
        state.slice103 = state.slice35 ^ state.slice103;
        state.slice103 = state.slice57 | state.slice103;
        state.slice136 = state.slice19 | state.slice91;
        // slice134 is narrowed by ~slice19 only now, after its entry value was read into slice107
        // and slice103; narrowing it earlier would change both.
        state.slice134 = state.slice134 &(~state.slice19);
        state.slice134 = state.slice92 ^ state.slice134;
        state.slice75 = state.slice134 ^ state.slice75;
        state.slice75 = state.slice75 &(~state.slice57);
        state.slice75 = state.slice162 ^ state.slice75;
        state.slice162 = state.slice125 &(~state.slice19);
        state.slice162 = state.slice3 ^ state.slice162;
        state.slice162 = state.slice162 & state.slice11;
        state.slice162 = state.slice136 ^ state.slice162;
        state.slice126 = state.slice162 ^ state.slice126;
        state.slice116 = state.slice116 &(~state.slice19);
        state.slice116 = state.slice91 ^ state.slice116;
        state.slice91 = state.slice11 &(~state.slice116);
        state.slice91 = state.slice115 ^ state.slice91;
        state.slice103 = state.slice91 ^ state.slice103;
        state.slice151 = state.slice103 ^ state.slice151;
        state.slice42 = state.slice151 ^ state.slice42;
        state.slice142 = state.slice116 ^ state.slice142;
        state.slice107 = state.slice142 ^ state.slice107;
        state.slice95 = state.slice107 ^ state.slice95;
        state.slice38 = state.slice95 ^ state.slice38;
        state.slice163 = state.slice19 | state.slice163;
        state.slice163 = state.slice125 ^ state.slice163;
        state.slice159 = state.slice163 ^ state.slice159;
        state.slice159 = state.slice159 &(~state.slice57);
        state.slice159 = state.slice161 ^ state.slice159;
        state.slice159 = state.slice27 &(~state.slice159);
        state.slice159 = state.slice126 ^ state.slice159;
        state.slice24 = state.slice159 ^ state.slice24;
        // slice93 still holds slice135 | slice2, so XORing slice2 | slice24 into it gives (slice2
        // | slice24) ^ (slice135 | slice2). Of the fields built below from slice24, slice2,
        // slice135, slice149, slice32 and slice0, slice140, slice89, slice95 and slice93 are later
        // combined with slice40.
        state.slice159 = state.slice2 | state.slice24;
        state.slice93 = state.slice159 ^ state.slice93;
        state.slice158 = state.slice93 ^ state.slice158;
        state.slice158 = state.slice32 &(~state.slice158);
        state.slice159 = state.slice135 | state.slice159;
        state.slice159 = state.slice149 | state.slice159;
        state.slice89 = state.slice24 & state.slice89;
        state.slice89 = state.slice32 ^ state.slice89;
        state.slice126 = state.slice135 | state.slice24;
        state.slice161 = state.slice24 & state.slice120;
        state.slice125 = state.slice2 ^ state.slice24;
        state.slice95 = state.slice149 | state.slice125;
        state.slice107 = state.slice125 &(~state.slice135);
        state.slice107 = state.slice2 ^ state.slice107;
        state.slice142 = state.slice125 ^ state.slice135;
        state.slice116 = state.slice125 &(~state.slice135);
        state.slice151 = state.slice24 & state.slice32;
        state.slice151 = state.slice0 | state.slice151;
        state.slice151 = state.slice89 ^ state.slice151;
        state.slice89 = state.slice2 &(~state.slice24);
        state.slice103 = state.slice89 &(~state.slice135);
        state.slice103 = state.slice103 &(~state.slice149);
        state.slice159 = state.slice89 ^ state.slice159;
        state.slice159 = state.slice32 &(~state.slice159);
        state.slice91 = state.slice89 | state.slice24;
        state.slice115 = state.slice91 ^ state.slice135;
        state.slice103 = state.slice115 ^ state.slice103;
        state.slice89 = state.slice89 &(~state.slice149);
        state.slice89 = state.slice93 ^ state.slice89;
        state.slice89 = state.slice32 & state.slice89;
        state.slice89 = state.slice103 ^ state.slice89;
        state.slice103 = state.slice24 & state.slice2;
        state.slice93 = state.slice103 &(~state.slice149);
        state.slice93 = state.slice107 ^ state.slice93;
        state.slice93 = state.slice32 &(~state.slice93);
        state.slice115 = state.slice103 &(~state.slice135);
        state.slice115 = state.slice103 ^ state.slice115;
        state.slice95 = state.slice115 ^ state.slice95;
        state.slice95 = state.slice32 &(~state.slice95);
        state.slice115 = state.slice115 &(~state.slice149);
        state.slice115 = state.slice126 ^ state.slice115;
        state.slice93 = state.slice115 ^ state.slice93;
        state.slice103 = state.slice149 | state.slice103;
        state.slice103 = state.slice142 ^ state.slice103;
        state.slice159 = state.slice103 ^ state.slice159;
        // slice164 still holds slice16 ^ slice32 from the earlier split, so slice103 becomes
        // slice16 ^ slice32 ^ slice24.
        state.slice103 = state.slice164 ^ state.slice24;
        state.slice142 = state.slice24 &(~state.slice120);
        state.slice142 = state.slice150 ^ state.slice142;
        state.slice115 = state.slice24 & state.slice150;
        state.slice157 = state.slice115 ^ state.slice157;
        state.slice115 = state.slice24 &(~state.slice135);
        state.slice140 = state.slice24 ^ state.slice140;
        state.slice126 = state.slice149 &(~state.slice140);
        state.slice126 = state.slice107 ^ state.slice126;
        state.slice95 = state.slice126 ^ state.slice95;
        // (slice24 & ~slice164) ^ slice164 equals slice24 | slice164: where slice164 is 1 the
        // masked term is 0 and the XOR yields 1.
        state.slice126 = state.slice24 &(~state.slice164);
        state.slice126 = state.slice164 ^ state.slice126;
        state.slice113 = state.slice24 &(~state.slice113);
        state.slice113 = state.slice120 ^ state.slice113;
        state.slice107 = state.slice24 &(~state.slice2);
        state.slice162 = state.slice24 &(~state.slice107);
        state.slice136 = state.slice135 | state.slice162;
        state.slice136 = state.slice125 ^ state.slice136;
        state.slice136 = state.slice136 &(~state.slice149);
        state.slice136 = state.slice140 ^ state.slice136;
        state.slice158 = state.slice136 ^ state.slice158;
        state.slice116 = state.slice162 ^ state.slice116;
        state.slice115 = state.slice162 ^ state.slice115;
        state.slice162 = state.slice107 &(~state.slice135);
        state.slice162 = state.slice107 ^ state.slice162;
        state.slice136 = state.slice32 &(~state.slice162);
        state.slice140 = state.slice135 | state.slice107;
        state.slice140 = state.slice107 ^ state.slice140;
        state.slice140 = state.slice149 &(~state.slice140);
        state.slice140 = state.slice125 ^ state.slice140;
        state.slice136 = state.slice140 ^ state.slice136;
        state.slice140 = state.slice149 | state.slice107;
        state.slice140 = state.slice115 ^ state.slice140;
        state.slice140 = state.slice32 & state.slice140;
        state.slice140 = state.slice162 ^ state.slice140;
        state.slice107 = state.slice135 | state.slice107;
        state.slice107 = state.slice91 ^ state.slice107;
        state.slice107 = state.slice149 | state.slice107;
        state.slice107 = state.slice116 ^ state.slice107;
        state.slice107 = state.slice107 ^ state.slice32;
        // slice76 and slice79 still hold slice32 & ~slice16 and slice32 & slice16. Many pairs
        // below have the shape x = slice0 | x then x = y ^ x, so in lanes where slice0 is 1 the
        // result is the inverse of y and where slice0 is 0 it is y ^ x.
        state.slice116 = state.slice24 &(~state.slice76);
        state.slice116 = state.slice79 ^ state.slice116;
        state.slice91 = state.slice0 | state.slice116;
        state.slice91 = state.slice113 ^ state.slice91;
        state.slice116 = state.slice0 | state.slice116;
        state.slice116 = state.slice76 ^ state.slice116;
        state.slice113 = state.slice24 &(~state.slice32);
        state.slice113 = state.slice120 ^ state.slice113;
        state.slice113 = state.slice0 | state.slice113;
        state.slice113 = state.slice142 ^ state.slice113;
        state.slice79 = state.slice24 &(~state.slice79);
        state.slice79 = state.slice164 ^ state.slice79;
        state.slice79 = state.slice0 | state.slice79;
        state.slice79 = state.slice161 ^ state.slice79;
        // (slice24 & ~slice32) ^ slice32 equals slice24 | slice32. slice164 then takes slice24 ^
        // (that & ~slice0), which is slice32 & ~slice24 where slice0 is 0 and slice24 where slice0
        // is 1.
        state.slice161 = state.slice24 &(~state.slice32);
        state.slice161 = state.slice32 ^ state.slice161;
        state.slice164 = state.slice161 &(~state.slice0);
        state.slice164 = state.slice24 ^ state.slice164;
        state.slice161 = state.slice0 | state.slice161;
        state.slice76 = state.slice24 & state.slice76;
        state.slice76 = state.slice32 ^ state.slice76;
        state.slice161 = state.slice76 ^ state.slice161;
        state.slice142 = state.slice0 | state.slice76;
        state.slice142 = state.slice103 ^ state.slice142;
        state.slice120 = state.slice24 &(~state.slice32);
        state.slice120 = state.slice0 | state.slice120;
        state.slice120 = state.slice126 ^ state.slice120;
        state.slice150 = state.slice24 & state.slice150;
        state.slice150 = state.slice16 ^ state.slice150;
        state.slice150 = state.slice0 & state.slice150;
        state.slice150 = state.slice103 ^ state.slice150;
        state.slice87 = state.slice163 ^ state.slice87;
        state.slice87 = state.slice57 | state.slice87;
        state.slice87 = state.slice108 ^ state.slice87;
        state.slice87 = state.slice87 & state.slice27;
        state.slice87 = state.slice75 ^ state.slice87;
        state.slice44 = state.slice87 ^ state.slice44;
        // slice44 and slice6 are split: slice87 only slice44, slice75 only slice6. (slice75 &
        // ~slice28) ^ slice75 reduces to slice75 & slice28, and slice163 and slice75 both end as
        // (slice87 ^ (slice75 & ~slice28)) & ~slice36.
        state.slice87 = state.slice44 &(~state.slice6);
        state.slice75 = state.slice6 &(~state.slice44);
        state.slice108 = state.slice75 &(~state.slice28);
        state.slice108 = state.slice75 ^ state.slice108;
        state.slice108 = state.slice108 &(~state.slice36);
        state.slice75 = state.slice75 &(~state.slice28);
        state.slice75 = state.slice87 ^ state.slice75;
        state.slice163 = state.slice75 &(~state.slice36);
        state.slice75 = state.slice75 &(~state.slice36);
        state.slice103 = state.slice44 ^ state.slice6;
        state.slice126 = state.slice103 &(~state.slice28);
        state.slice162 = state.slice44 & state.slice6;
        state.slice115 = state.slice6 &(~state.slice162);
        state.slice71 = state.slice115 ^ state.slice71;
        state.slice125 = state.slice28 | state.slice115;
        state.slice125 = state.slice87 ^ state.slice125;
        state.slice125 = state.slice125 ^ state.slice36;
        state.slice111 = state.slice115 ^ state.slice111;
        state.slice134 = state.slice111 &(~state.slice36);
        state.slice75 = state.slice111 ^ state.slice75;
        state.slice13 = state.slice162 ^ state.slice13;
        state.slice160 = state.slice13 ^ state.slice160;
        state.slice92 = state.slice162 &(~state.slice28);
        state.slice92 = state.slice92 &(~state.slice36);
        state.slice92 = state.slice115 ^ state.slice92;
        state.slice115 = state.slice28 | state.slice162;
        // slice67 = slice6 | slice44, and (slice28 | slice67) ^ slice67 gives slice28 & ~slice67,
        // the lanes where slice28 alone of the three is set, before slice123 is XORed with
        // slice36.
        state.slice67 = state.slice6 | state.slice44;
        state.slice114 = state.slice67 &(~state.slice28);
        state.slice123 = state.slice28 | state.slice67;
        state.slice123 = state.slice67 ^ state.slice123;
        state.slice123 = state.slice123 ^ state.slice36;
        state.slice59 = state.slice28 | state.slice67;
        state.slice59 = state.slice87 ^ state.slice59;
        state.slice72 = state.slice59 ^ state.slice72;
        state.slice59 = state.slice67 &(~state.slice28);
        state.slice59 = state.slice162 ^ state.slice59;
        state.slice59 = state.slice59 &(~state.slice36);
        state.slice87 = state.slice67 &(~state.slice6);
        state.slice163 = state.slice87 ^ state.slice163;
        state.slice126 = state.slice87 ^ state.slice126;
        state.slice128 = state.slice126 ^ state.slice128;
        state.slice126 = state.slice36 &(~state.slice126);
        state.slice126 = state.slice111 ^ state.slice126;
        state.slice111 = state.slice28 | state.slice87;
        state.slice111 = state.slice162 ^ state.slice111;
        state.slice134 = state.slice111 ^ state.slice134;
        state.slice114 = state.slice87 ^ state.slice114;
        state.slice114 = state.slice36 | state.slice114;
        state.slice114 = state.slice13 ^ state.slice114;
        state.slice67 = state.slice28 | state.slice67;
        state.slice67 = state.slice103 ^ state.slice67;
        state.slice59 = state.slice67 ^ state.slice59;
        // slice48 has kept its value since slice59 was folded into it; it is now masked by the
        // entry slice78, XORed with the entry slice69 and used as an OR mask for slice86 before
        // slice1 is updated.
        state.slice48 = state.slice78 & state.slice48;
        state.slice48 = state.slice69 ^ state.slice48;
        state.slice86 = state.slice48 | state.slice86;
        state.slice86 = state.slice131 ^ state.slice86;
        state.slice1 = state.slice86 ^ state.slice1;
        state.slice86 = state.slice17 & state.slice1;
        state.slice131 = state.slice17 &(~state.slice86);
        state.slice131 = state.slice25 | state.slice131;
        state.slice131 = state.slice33 & state.slice131;
        state.slice73 = state.slice86 ^ state.slice73;
        state.slice73 = state.slice33 &(~state.slice73);
        state.slice133 = state.slice73 ^ state.slice133;
        state.slice133 = state.slice63 | state.slice133;
        state.slice73 = state.slice86 &(~state.slice25);
        state.slice73 = state.slice86 ^ state.slice73;
        state.slice86 = state.slice33 & state.slice73;
        state.slice73 = state.slice33 &(~state.slice73);
        // slice48 = slice1 ^ slice17. slice69 and slice78 both take slice25 | slice48, and XOR
        // with slice48 reduces slice78 to slice25 & ~slice48, while (slice48 & ~slice25) ^ slice48
        // makes slice67 slice48 & slice25.
        state.slice48 = state.slice1 ^ state.slice17;
        state.slice69 = state.slice25 | state.slice48;
        state.slice78 = state.slice25 | state.slice48;
        state.slice78 = state.slice48 ^ state.slice78;
        state.slice78 = state.slice33 &(~state.slice78);
        state.slice67 = state.slice48 &(~state.slice25);
        state.slice67 = state.slice48 ^ state.slice67;
        state.slice86 = state.slice67 ^ state.slice86;
        state.slice131 = state.slice67 ^ state.slice131;
        state.slice85 = state.slice48 ^ state.slice85;
        state.slice78 = state.slice85 ^ state.slice78;
        state.slice78 = state.slice9 | state.slice78;
        state.slice78 = state.slice131 ^ state.slice78;
        state.slice78 = state.slice63 | state.slice78;
        state.slice131 = state.slice33 & state.slice85;
        state.slice85 = state.slice85 &(~state.slice33);
        state.slice48 = state.slice25 | state.slice48;
        state.slice48 = state.slice1 ^ state.slice48;
        state.slice67 = state.slice1 &(~state.slice17);
        state.slice67 = state.slice67 ^ state.slice25;
        state.slice85 = state.slice67 ^ state.slice85;
        state.slice103 = state.slice25 | state.slice1;
        state.slice103 = state.slice33 &(~state.slice103);
        state.slice103 = state.slice48 ^ state.slice103;
        state.slice103 = state.slice103 &(~state.slice9);
        state.slice48 = state.slice1 | state.slice17;
        state.slice13 = state.slice33 & state.slice48;
        state.slice13 = state.slice67 ^ state.slice13;
        state.slice103 = state.slice13 ^ state.slice103;
        state.slice48 = state.slice48 &(~state.slice17);
        state.slice131 = state.slice48 ^ state.slice131;
        state.slice131 = state.slice9 | state.slice131;
        state.slice131 = state.slice86 ^ state.slice131;
        state.slice131 = state.slice63 & state.slice131;
        // slice65 is XOR-updated into slice60 and then reused as slice38 | slice60. The steps
        // after it build many values from slice60, slice22, slice38 and slice52 and XOR-update
        // slice3, slice23 and slice5.
        state.slice65 = state.slice1 | state.slice65;
        state.slice65 = state.slice97 ^ state.slice65;
        state.slice60 = state.slice65 ^ state.slice60;
        state.slice65 = state.slice38 | state.slice60;
        state.slice128 = state.slice60 &(~state.slice128);
        state.slice128 = state.slice75 ^ state.slice128;
        state.slice71 = state.slice60 & state.slice71;
        state.slice71 = state.slice108 ^ state.slice71;
        state.slice71 = state.slice71 | state.slice52;
        state.slice108 = state.slice60 &(~state.slice22);
        state.slice75 = state.slice22 | state.slice108;
        state.slice94 = state.slice60 &(~state.slice94);
        state.slice94 = state.slice134 ^ state.slice94;
        state.slice115 = state.slice60 &(~state.slice115);
        state.slice115 = state.slice163 ^ state.slice115;
        state.slice115 = state.slice52 | state.slice115;
        state.slice163 = state.slice22 | state.slice60;
        state.slice92 = state.slice60 & state.slice92;
        state.slice92 = state.slice125 ^ state.slice92;
        state.slice71 = state.slice92 ^ state.slice71;
        // slice3 is assigned only here; all earlier reads of slice3 saw its entry value, and the
        // later reads that build slice13 and slice127 from slice57 see this one.
        state.slice3 = state.slice71 ^ state.slice3;
        state.slice59 = state.slice60 &(~state.slice59);
        state.slice59 = state.slice126 ^ state.slice59;
        state.slice115 = state.slice59 ^ state.slice115;
        state.slice115 = state.slice115 ^ state.slice17;
        state.slice59 = state.slice60 & state.slice22;
        state.slice126 = state.slice22 &(~state.slice60);
        state.slice71 = state.slice38 &(~state.slice126);
        state.slice92 = state.slice22 &(~state.slice126);
        state.slice72 = state.slice60 & state.slice72;
        state.slice72 = state.slice123 ^ state.slice72;
        state.slice72 = state.slice52 | state.slice72;
        state.slice72 = state.slice94 ^ state.slice72;
        state.slice23 = state.slice72 ^ state.slice23;
        state.slice160 = state.slice60 & state.slice160;
        state.slice160 = state.slice114 ^ state.slice160;
        state.slice160 = state.slice160 &(~state.slice52);
        state.slice160 = state.slice128 ^ state.slice160;
        state.slice5 = state.slice160 ^ state.slice5;
        state.slice160 = state.slice60 ^ state.slice22;
        // slice127 is built and consumed twice: first ORed with slice1 and XORed with the entry
        // slice80 into slice10, then rebuilt as slice17 ^ (slice1 & ~slice25) for slice73. Its
        // last form, (slice25 | slice1) ^ slice1, equals slice25 & ~slice1.
        state.slice127 = state.slice1 | state.slice127;
        state.slice127 = state.slice80 ^ state.slice127;
        state.slice10 = state.slice127 ^ state.slice10;
        state.slice127 = state.slice1 &(~state.slice25);
        state.slice127 = state.slice17 ^ state.slice127;
        state.slice73 = state.slice127 ^ state.slice73;
        state.slice127 = state.slice25 | state.slice1;
        state.slice127 = state.slice1 ^ state.slice127;
        state.slice80 = state.slice33 &(~state.slice127);
        state.slice80 = state.slice69 ^ state.slice80;
        state.slice80 = state.slice9 | state.slice80;
        state.slice137 = state.slice1 | state.slice137;
        state.slice137 = state.slice152 ^ state.slice137;
        state.slice8 = state.slice137 ^ state.slice8;
        // Each pair x = slice8 & x; x = y ^ x yields y where slice8 is 0 and y ^ x where slice8 is
        // 1. slice62 then masks four of the results, by AND, OR or AND-NOT.
        state.slice151 = state.slice8 & state.slice151;
        state.slice151 = state.slice116 ^ state.slice151;
        state.slice151 = state.slice62 & state.slice151;
        state.slice157 = state.slice8 & state.slice157;
        state.slice157 = state.slice79 ^ state.slice157;
        state.slice157 = state.slice157 | state.slice62;
        state.slice76 = state.slice8 & state.slice76;
        state.slice76 = state.slice139 ^ state.slice76;
        state.slice76 = state.slice62 | state.slice76;
        state.slice120 = state.slice8 & state.slice120;
        state.slice120 = state.slice91 ^ state.slice120;
        state.slice120 = state.slice120 &(~state.slice62);
        state.slice161 = state.slice8 & state.slice161;
        state.slice161 = state.slice113 ^ state.slice161;
        state.slice76 = state.slice161 ^ state.slice76;
        state.slice41 = state.slice76 ^ state.slice41;
        state.slice164 = state.slice8 &(~state.slice164);
        state.slice164 = state.slice142 ^ state.slice164;
        state.slice157 = state.slice164 ^ state.slice157;
        state.slice27 = state.slice157 ^ state.slice27;
        // With the new slice27, (slice5 & ~slice27) ^ slice5 reduces to slice5 & slice27;
        // slice142, slice76 and slice161 take the OR, the XOR and slice5 & ~slice27 of the same
        // pair.
        state.slice157 = state.slice5 &(~state.slice27);
        state.slice157 = state.slice5 ^ state.slice157;
        state.slice142 = state.slice27 | state.slice5;
        state.slice76 = state.slice5 ^ state.slice27;
        state.slice161 = state.slice5 &(~state.slice27);
        state.slice151 = state.slice164 ^ state.slice151;
        state.slice31 = state.slice151 ^ state.slice31;
        state.slice110 = state.slice8 & state.slice110;
        state.slice110 = state.slice150 ^ state.slice110;
        state.slice120 = state.slice110 ^ state.slice120;
        state.slice84 = state.slice120 ^ state.slice84;
        state.slice120 = state.slice5 | state.slice84;
        state.slice110 = state.slice5 &(~state.slice84);
        state.slice64 = state.slice64 &(~state.slice1);
        state.slice64 = state.slice145 ^ state.slice64;
        state.slice58 = state.slice64 ^ state.slice58;
        // slice164 = slice58 | (slice34 & ~slice58) equals slice58 | slice34, and slice139 =
        // slice58 & ~(slice58 & ~slice34) equals slice58 & slice34; slice145 holds slice34 ^
        // slice58.
        state.slice64 = state.slice42 & state.slice58;
        state.slice145 = state.slice34 ^ state.slice58;
        state.slice150 = state.slice42 & state.slice145;
        state.slice151 = state.slice34 &(~state.slice58);
        state.slice164 = state.slice58 | state.slice151;
        state.slice113 = state.slice34 | state.slice58;
        state.slice91 = state.slice58 &(~state.slice34);
        state.slice139 = state.slice58 &(~state.slice91);
        state.slice79 = state.slice50 &(~state.slice91);
        state.slice116 = state.slice1 &(~state.slice25);
        state.slice137 = state.slice116 &(~state.slice33);
        state.slice137 = state.slice9 | state.slice137;
        state.slice137 = state.slice85 ^ state.slice137;
        state.slice133 = state.slice137 ^ state.slice133;
        state.slice40 = state.slice133 ^ state.slice40;
        // slice40 now selects for four fields: slice140, slice89, slice95 and slice93 are each
        // ANDed or AND-NOTed with slice40 and XORed with another value. Three of them then
        // XOR-update slice15, slice37 and slice19, while slice89 is XORed with slice1.
        state.slice140 = state.slice40 &(~state.slice140);
        state.slice140 = state.slice136 ^ state.slice140;
        state.slice15 = state.slice140 ^ state.slice15;
        state.slice140 = state.slice15 &(~state.slice23);
        state.slice136 = state.slice31 | state.slice15;
        state.slice133 = state.slice15 & state.slice23;
        state.slice89 = state.slice40 &(~state.slice89);
        state.slice89 = state.slice158 ^ state.slice89;
        state.slice89 = state.slice89 ^ state.slice1;
        state.slice158 = state.slice89 & state.slice115;
        state.slice95 = state.slice40 &(~state.slice95);
        state.slice95 = state.slice107 ^ state.slice95;
        state.slice37 = state.slice95 ^ state.slice37;
        state.slice95 = state.slice37 &(~state.slice5);
        state.slice107 = state.slice5 | state.slice37;
        state.slice93 = state.slice40 & state.slice93;
        state.slice93 = state.slice159 ^ state.slice93;
        state.slice19 = state.slice93 ^ state.slice19;
        state.slice93 = state.slice19 &(~state.slice27);
        state.slice159 = state.slice27 | state.slice19;
        state.slice116 = state.slice33 & state.slice116;
        state.slice116 = state.slice127 ^ state.slice116;
        state.slice116 = state.slice9 | state.slice116;
        state.slice116 = state.slice73 ^ state.slice116;
        state.slice131 = state.slice116 ^ state.slice131;
        state.slice26 = state.slice131 ^ state.slice26;
        // From here slice26 is combined with slice34, slice58, slice42, slice50, slice135 and
        // slice2. slice113 still holds slice34 | slice58 and slice91 holds slice58 & ~slice34,
        // both set when slice58 was split.
        state.slice131 = state.slice26 &(~state.slice113);
        state.slice131 = state.slice42 & state.slice131;
        state.slice73 = state.slice26 &(~state.slice58);
        state.slice73 = state.slice42 | state.slice73;
        state.slice113 = state.slice113 ^ state.slice26;
        state.slice131 = state.slice113 ^ state.slice131;
        state.slice127 = state.slice26 & state.slice34;
        state.slice127 = state.slice58 ^ state.slice127;
        state.slice127 = state.slice42 & state.slice127;
        state.slice137 = state.slice26 &(~state.slice91);
        state.slice137 = state.slice151 ^ state.slice137;
        state.slice85 = state.slice42 & state.slice137;
        state.slice85 = state.slice139 ^ state.slice85;
        state.slice152 = state.slice26 & state.slice164;
        state.slice152 = state.slice34 ^ state.slice152;
        state.slice64 = state.slice152 ^ state.slice64;
        state.slice64 = state.slice50 & state.slice64;
        // slice152 = slice135 | slice26, then slice2 | slice152, then XOR with slice26, gives
        // (slice2 | slice135) & ~slice26; slice69 keeps slice2 | slice135 | slice26 from before
        // that XOR.
        state.slice152 = state.slice135 | state.slice26;
        state.slice69 = state.slice2 | state.slice152;
        state.slice152 = state.slice2 | state.slice152;
        state.slice152 = state.slice26 ^ state.slice152;
        state.slice128 = state.slice26 &(~state.slice34);
        state.slice128 = state.slice145 ^ state.slice128;
        state.slice114 = state.slice42 & state.slice128;
        state.slice128 = state.slice128 &(~state.slice42);
        state.slice72 = state.slice26 &(~state.slice139);
        state.slice72 = state.slice58 ^ state.slice72;
        state.slice94 = state.slice26 & state.slice135;
        state.slice123 = state.slice94 &(~state.slice34);
        state.slice123 = state.slice118 ^ state.slice123;
        state.slice123 = state.slice123 &(~state.slice105);
        state.slice125 = state.slice94 &(~state.slice2);
        state.slice134 = state.slice94 ^ state.slice2;
        state.slice134 = state.slice134 | state.slice34;
        state.slice134 = state.slice94 ^ state.slice134;
        state.slice134 = state.slice105 | state.slice134;
        // (slice26 & ~slice91) ^ slice91 equals slice26 | slice91: where slice91 is 1 the masked
        // term is 0 and the XOR gives 1.
        state.slice97 = state.slice26 &(~state.slice91);
        state.slice97 = state.slice91 ^ state.slice97;
        state.slice97 = state.slice97 &(~state.slice42);
        state.slice97 = state.slice137 ^ state.slice97;
        state.slice79 = state.slice97 ^ state.slice79;
        state.slice97 = state.slice135 ^ state.slice26;
        state.slice69 = state.slice97 ^ state.slice69;
        state.slice137 = state.slice34 & state.slice69;
        state.slice137 = state.slice105 | state.slice137;
        state.slice69 = state.slice34 &(~state.slice69);
        state.slice86 = state.slice2 | state.slice97;
        state.slice48 = state.slice86 | state.slice34;
        state.slice48 = state.slice152 ^ state.slice48;
        state.slice134 = state.slice48 ^ state.slice134;
        state.slice134 = state.slice10 & state.slice134;
        state.slice86 = state.slice86 &(~state.slice34);
        state.slice48 = state.slice26 &(~state.slice135);
        state.slice96 = state.slice48 ^ state.slice96;
        state.slice96 = state.slice96 &(~state.slice105);
        state.slice152 = state.slice48 ^ state.slice2;
        state.slice48 = state.slice26 &(~state.slice48);
        state.slice48 = state.slice2 | state.slice48;
        state.slice48 = state.slice94 ^ state.slice48;
        state.slice48 = state.slice34 &(~state.slice48);
        state.slice48 = state.slice97 ^ state.slice48;
        state.slice13 = state.slice26 & state.slice91;
        state.slice13 = state.slice91 ^ state.slice13;
        state.slice13 = state.slice42 &(~state.slice13);
        state.slice13 = state.slice113 ^ state.slice13;
        state.slice64 = state.slice13 ^ state.slice64;
        state.slice13 = state.slice26 &(~state.slice34);
        state.slice13 = state.slice58 ^ state.slice13;
        state.slice128 = state.slice13 ^ state.slice128;
        state.slice128 = state.slice50 &(~state.slice128);
        state.slice113 = state.slice42 &(~state.slice13);
        state.slice113 = state.slice72 ^ state.slice113;
        state.slice113 = state.slice50 & state.slice113;
        state.slice72 = state.slice26 &(~state.slice145);
        state.slice72 = state.slice145 ^ state.slice72;
        state.slice150 = state.slice72 ^ state.slice150;
        state.slice150 = state.slice50 &(~state.slice150);
        state.slice150 = state.slice85 ^ state.slice150;
        state.slice150 = state.slice4 | state.slice150;
        state.slice72 = state.slice42 &(~state.slice72);
        state.slice85 = state.slice26 &(~state.slice151);
        state.slice85 = state.slice145 ^ state.slice85;
        state.slice85 = state.slice42 | state.slice85;
        state.slice85 = state.slice13 ^ state.slice85;
        state.slice113 = state.slice85 ^ state.slice113;
        state.slice150 = state.slice113 ^ state.slice150;
        // slice7 gets its second XOR update here; slice136 is the first read of the new value, and
        // all earlier reads used the first update.
        state.slice7 = state.slice150 ^ state.slice7;
        state.slice136 = state.slice7 & state.slice136;
        state.slice150 = state.slice26 &(~state.slice34);
        state.slice150 = state.slice139 ^ state.slice150;
        state.slice139 = state.slice42 &(~state.slice150);
        state.slice139 = state.slice150 ^ state.slice139;
        state.slice150 = state.slice26 & state.slice58;
        state.slice150 = state.slice145 ^ state.slice150;
        state.slice145 = state.slice42 & state.slice150;
        state.slice145 = state.slice34 ^ state.slice145;
        state.slice145 = state.slice50 & state.slice145;
        state.slice145 = state.slice127 ^ state.slice145;
        state.slice145 = state.slice4 | state.slice145;
        state.slice73 = state.slice150 ^ state.slice73;
        state.slice128 = state.slice73 ^ state.slice128;
        state.slice145 = state.slice128 ^ state.slice145;
        state.slice21 = state.slice145 ^ state.slice21;
        // slice145 = slice37 & ~slice21 makes slice37 & ~slice145 equal slice37 & slice21; the
        // steps that follow rebuild several fields from slice21, slice37, slice5 and slice84.
        state.slice145 = state.slice37 &(~state.slice21);
        state.slice128 = state.slice37 &(~state.slice145);
        state.slice107 = state.slice145 ^ state.slice107;
        state.slice107 = state.slice107 &(~state.slice84);
        state.slice107 = state.slice21 ^ state.slice107;
        state.slice73 = state.slice5 | state.slice145;
        state.slice73 = state.slice37 ^ state.slice73;
        state.slice73 = state.slice84 | state.slice73;
        state.slice150 = state.slice5 | state.slice145;
        state.slice127 = state.slice145 &(~state.slice5);
        state.slice113 = state.slice21 &(~state.slice37);
        state.slice85 = state.slice5 | state.slice113;
        state.slice13 = state.slice5 | state.slice113;
        state.slice13 = state.slice128 ^ state.slice13;
        state.slice128 = state.slice37 | state.slice113;
        state.slice85 = state.slice128 ^ state.slice85;
        state.slice85 = state.slice84 | state.slice85;
        state.slice128 = state.slice128 &(~state.slice5);
        state.slice128 = state.slice21 ^ state.slice128;
        state.slice85 = state.slice128 ^ state.slice85;
        state.slice113 = state.slice113 &(~state.slice5);
        state.slice113 = state.slice145 ^ state.slice113;
        state.slice110 = state.slice113 ^ state.slice110;
        state.slice113 = state.slice37 | state.slice21;
        state.slice95 = state.slice113 ^ state.slice95;
        state.slice113 = state.slice84 &(~state.slice95);
        state.slice113 = state.slice21 ^ state.slice113;
        state.slice73 = state.slice95 ^ state.slice73;
        state.slice95 = state.slice21 ^ state.slice5;
        state.slice145 = state.slice95 | state.slice84;
        state.slice145 = state.slice127 ^ state.slice145;
        state.slice95 = state.slice95 | state.slice84;
        state.slice95 = state.slice13 ^ state.slice95;
        state.slice13 = state.slice21 ^ state.slice37;
        state.slice150 = state.slice13 ^ state.slice150;
        state.slice120 = state.slice150 ^ state.slice120;
        state.slice150 = state.slice26 & state.slice164;
        state.slice72 = state.slice150 ^ state.slice72;
        state.slice72 = state.slice50 & state.slice72;
        state.slice72 = state.slice131 ^ state.slice72;
        state.slice72 = state.slice72 &(~state.slice4);
        state.slice72 = state.slice79 ^ state.slice72;
        state.slice57 = state.slice72 ^ state.slice57;
        // From the updated slice57: slice72 and slice79 take slice57 & ~slice41, slice131,
        // slice150 and slice128 take slice57 & slice41, slice13 takes slice57 & slice3 with the
        // updated slice3, and slice127 keeps the lanes of slice41 ^ slice57 where slice3 is 1.
        state.slice72 = state.slice57 &(~state.slice41);
        state.slice79 = state.slice57 &(~state.slice41);
        state.slice131 = state.slice57 & state.slice41;
        state.slice150 = state.slice57 & state.slice41;
        state.slice13 = state.slice57 & state.slice3;
        state.slice127 = state.slice41 ^ state.slice57;
        state.slice127 = state.slice3 & state.slice127;
        state.slice128 = state.slice57 & state.slice41;
        state.slice164 = state.slice26 & state.slice164;
        state.slice164 = state.slice151 ^ state.slice164;
        state.slice114 = state.slice164 ^ state.slice114;
        state.slice114 = state.slice50 &(~state.slice114);
        state.slice114 = state.slice139 ^ state.slice114;
        state.slice114 = state.slice114 &(~state.slice4);
        state.slice114 = state.slice64 ^ state.slice114;
        state.slice47 = state.slice114 ^ state.slice47;
        // slice114 = slice135 & ~slice26, so slice64 = slice114 | slice26 equals slice135 |
        // slice26, and slice139 becomes slice135 ^ ((slice135 | slice26) & ~slice2).
        state.slice114 = state.slice135 &(~state.slice26);
        state.slice64 = state.slice114 | state.slice26;
        state.slice139 = state.slice64 &(~state.slice2);
        state.slice139 = state.slice135 ^ state.slice139;
        state.slice86 = state.slice139 ^ state.slice86;
        state.slice137 = state.slice86 ^ state.slice137;
        state.slice134 = state.slice137 ^ state.slice134;
        // slice134 is XORed with slice25, which is unchanged since its one update near the top.
        // The next four steps split it against slice115: slice137 and slice164 take the OR,
        // slice86 and slice151 take slice134 & ~slice115.
        state.slice134 = state.slice134 ^ state.slice25;
        state.slice137 = state.slice115 | state.slice134;
        state.slice86 = state.slice134 &(~state.slice115);
        state.slice164 = state.slice115 | state.slice134;
        state.slice151 = state.slice134 &(~state.slice115);
        state.slice69 = state.slice139 ^ state.slice69;
        state.slice64 = state.slice64 &(~state.slice2);
        state.slice64 = state.slice64 &(~state.slice34);
        state.slice64 = state.slice125 ^ state.slice64;
        state.slice64 = state.slice10 &(~state.slice64);
        state.slice141 = state.slice114 ^ state.slice141;
        state.slice141 = state.slice141 | state.slice34;
        state.slice141 = state.slice2 ^ state.slice141;
        state.slice141 = state.slice105 | state.slice141;
        state.slice125 = state.slice2 | state.slice114;
        state.slice125 = state.slice135 ^ state.slice125;
        state.slice91 = state.slice34 & state.slice125;
        state.slice91 = state.slice152 ^ state.slice91;
        state.slice91 = state.slice91 &(~state.slice105);
        state.slice91 = state.slice48 ^ state.slice91;
        state.slice125 = state.slice125 &(~state.slice34);
        state.slice125 = state.slice97 ^ state.slice125;
        state.slice141 = state.slice125 ^ state.slice141;
        // (slice114 & ~slice2) ^ slice114 equals slice114 & slice2, that is slice135 & slice2 &
        // ~slice26, before the slice34 mask and the XOR with slice118, which still holds slice2 &
        // ~slice135.
        state.slice125 = state.slice114 &(~state.slice2);
        state.slice125 = state.slice114 ^ state.slice125;
        state.slice125 = state.slice34 & state.slice125;
        state.slice125 = state.slice118 ^ state.slice125;
        // slice123 still holds its value set after slice26 was updated; XORed with slice125, it
        // becomes slice10 & ~x, which inverts it where slice10 is 1 and clears the other lanes,
        // and is XORed with slice91 before slice39 is updated.
        state.slice123 = state.slice125 ^ state.slice123;
        state.slice123 = state.slice10 &(~state.slice123);
        state.slice123 = state.slice91 ^ state.slice123;
        state.slice39 = state.slice123 ^ state.slice39;
        // In the final split of slice39 against slice31, slice123 and slice125 both take slice39 &
        // ~slice31, slice118 and slice48 take slice39 & slice31, and slice91 takes their XOR.
        state.slice123 = state.slice39 &(~state.slice31);
        state.slice91 = state.slice31 ^ state.slice39;
        state.slice125 = state.slice39 &(~state.slice31);
        state.slice118 = state.slice39 & state.slice31;
        state.slice48 = state.slice39 & state.slice31;
        // slice97 still holds slice135 ^ slice26 and slice114 holds slice135 & ~slice26, so
        // slice67 ends as (slice135 ^ slice26) ^ (slice2 | (slice135 & ~slice26)).
        state.slice67 = state.slice2 | state.slice114;
        state.slice67 = state.slice97 ^ state.slice67;
    }
}
