/*
 * Holds the circuits' words as plain package-private long fields with no methods, so the circuits
 * read and write them directly. One instance can be handed to every circuit, and CircuitsExample
 * fills each declared field through reflection and compares them before and after each run. That
 * example calls setLong on every declared field, so a field of another type added here would make
 * it fail. A new instance starts with every word at 0, so a circuit run on a fresh state sees only
 * zeros unless the words are filled first.
 */
package unnamed;

/**
 * The words that the bitsliced circuits read and rewrite in place. Each word holds 64 independent
 * lanes, one per bit. BitsliceCipher uses the slice words, BitslicedRound the letter-named words,
 * and RoundFunction and BitslicedSbox share the w words.
 */
final class CipherState {
    /**
     * The numbers in these names are labels, not array indices: each word is its own field, so
     * code reaches it only by name and cannot loop over the slices.
     */
    long slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9;
    long slice10, slice11, slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice20;
    long slice21, slice22, slice23, slice24, slice25, slice26, slice27, slice28, slice29, slice31;
    long slice32, slice33, slice34, slice35, slice36, slice37, slice38, slice39, slice40, slice41;
    long slice42, slice44, slice45, slice47, slice48, slice49, slice50, slice52, slice53, slice54;
    long slice56, slice57, slice58, slice59, slice60, slice61, slice62, slice63, slice64, slice65;
    long slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75;
    long slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice84, slice85, slice86;
    long slice87, slice88, slice89, slice91, slice92, slice93, slice94, slice95, slice96, slice97;
    long slice98, slice99, slice100, slice101, slice102, slice103, slice104, slice105, slice106, slice107;
    long slice108, slice110, slice111, slice112, slice113, slice114, slice115, slice116, slice117, slice118;
    long slice119, slice120, slice121, slice122, slice123, slice124, slice125, slice126, slice127, slice128;
    long slice129, slice130, slice131, slice132, slice133, slice134, slice135, slice136, slice137, slice138;
    long slice139, slice140, slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice149;
    long slice150, slice151, slice152, slice153, slice154, slice155, slice157, slice158, slice159, slice160;
    long slice161, slice162, slice163, slice164;

    /**
     * Java names are case-sensitive, so A and a, or aA and aa, are distinct words.
     */
    long A, a, aA, aa, aB, ab, aC, ac, aD, ad, aE, ae, aF, af, ag, aH;
    long ah, aI, ai, aJ, aj, aK, ak, aL, al, aM, am, aN, an, aO, ao, aP;
    long ap, aQ, aq, aR, ar, aS, as, aT, at, aU, au, aV, av, aW, aw, aX;
    long ax, aY, ay, aZ, az, B, b, bA, ba, bB, bb, bC, bc, bD, bd, bE;
    long be, bf, bG, bg, bH, bh, bI, bi, bJ, bj, bK, bk, bL, bl, bM, bm;
    long bN, bn, bO, bo, bP, bp, bQ, bq, bR, br, bS, bs, bT, bU, bu, bV;
    long bv, bW, bw, bX, bx, bY, by, bZ, bz, c, cA, ca, cB, cb, cC, cc;
    long cD, cd, cE, ce, cF, cf, cG, cg, ch, ci, cj, ck, cl, cm, cn, co;
    long cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, D, d, E, e, F;
    long G, g, H, h, I, i, J, j, K, k, L, l, M, m, N, n;
    long O, o, P, p, Q, q, R, r, S, s, T, t, U, V, v, W;
    long w, x, Y, y, Z, z;

    /**
     * The w words have their own names, so writes to them leave the slice and letter-named words
     * untouched.
     */
    long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11;
    long w12, w13, w14, w15, w16, w17, w18, w19, w20, w21, w22, w23;
    long w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35;
    long w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47;
    long w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59;
    long w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71;
    long w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83;
    long w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95;
    long w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107;
    long w108, w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119;
    long w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131;
    long w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143;
    long w144, w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155;
    long w156, w157, w158, w159, w160, w161, w162, w163, w164;
}
