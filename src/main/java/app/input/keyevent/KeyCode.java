package app.input.keyevent;

import j0.d1_2;

/**
 * Wraps a raw key code as a long. Equality and hashing use only that value.
 */
public final class KeyCode {

    /**
     * Unlike the other constants, this is an int literal 0 and is not passed through g7.a_2.C.
     */
    public static final int UNKNOWN;
    public static final long BACK;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;
    public final long code;

    static {
        UNKNOWN = 0;
        g7.a_2.C(0);
        g7.a_2.C(1);
        g7.a_2.C(2);
        g7.a_2.C(3);
        // Each named constant holds whatever g7.a_2.C returns for its argument. Compare incoming
        // codes against these fields, not against the bare numbers.
        BACK = g7.a_2.C(4);
        d1_2.o(259, 260, 261, 262, 263);
        d1_2.o(280, 281, 282, 283, 5);
        g7.a_2.C(6);
        DPAD_UP = g7.a_2.C(19);
        DPAD_DOWN = g7.a_2.C(20);
        DPAD_LEFT = g7.a_2.C(21);
        DPAD_RIGHT = g7.a_2.C(22);
        DPAD_CENTER = g7.a_2.C(23);
        d1_2.o(268, 269, 270, 271, 24);
        d1_2.o(25, 26, 27, 28, 7);
        d1_2.o(8, 9, 10, 11, 12);
        d1_2.o(13, 14, 15, 16, 81);
        d1_2.o(69, 17, 70, 18, 29);
        d1_2.o(30, 31, 32, 33, 34);
        d1_2.o(35, 36, 37, 38, 39);
        d1_2.o(40, 41, 42, 43, 44);
        d1_2.o(45, 46, 47, 48, 49);
        d1_2.o(50, 51, 52, 53, 54);
        d1_2.o(55, 56, 57, 58, 59);
        g7.a_2.C(60);
        TAB = g7.a_2.C(61);
        g7.a_2.C(62);
        g7.a_2.C(63);
        g7.a_2.C(64);
        g7.a_2.C(65);
        ENTER = g7.a_2.C(66);
        g7.a_2.C(67);
        g7.a_2.C(112);
        ESCAPE = g7.a_2.C(111);
        d1_2.o(113, 114, 115, 116, 117);
        d1_2.o(118, 119, 120, 121, 122);
        d1_2.o(123, 124, 277, 278, 279);
        d1_2.o(68, 71, 72, 76, 73);
        d1_2.o(74, 75, 77, 78, 79);
        g7.a_2.C(80);
        g7.a_2.C(82);
        g7.a_2.C(83);
        g7.a_2.C(84);
        PAGE_UP = g7.a_2.C(92);
        PAGE_DOWN = g7.a_2.C(93);
        d1_2.o(94, 95, 96, 97, 98);
        d1_2.o(99, 100, 101, 102, 103);
        d1_2.o(104, 105, 106, 107, 108);
        d1_2.o(109, 110, 188, 189, 190);
        d1_2.o(191, 192, 193, 194, 195);
        d1_2.o(196, 197, 198, 199, 200);
        d1_2.o(201, 202, 203, 125, 131);
        d1_2.o(132, 133, 134, 135, 136);
        d1_2.o(137, 138, 139, 140, 141);
        d1_2.o(142, 143, 144, 145, 146);
        d1_2.o(147, 148, 149, 150, 151);
        d1_2.o(152, 153, 154, 155, 156);
        g7.a_2.C(157);
        g7.a_2.C(158);
        g7.a_2.C(159);
        NUMPAD_ENTER = g7.a_2.C(160);
        d1_2.o(161, 162, 163, 126, 127);
        d1_2.o(85, 86, 130, 87, 88);
        d1_2.o(89, 90, 128, 222, 129);
        d1_2.o(226, 272, 273, 274, 275);
        d1_2.o(91, 164, 165, 166, 167);
        d1_2.o(168, 169, 170, 171, 172);
        d1_2.o(173, 174, 175, 176, 177);
        d1_2.o(178, 179, 180, 181, 182);
        d1_2.o(183, 184, 185, 186, 187);
        d1_2.o(204, 205, 206, 207, 208);
        d1_2.o(209, 210, 211, 212, 213);
        d1_2.o(214, 215, 216, 217, 218);
        d1_2.o(219, 220, 221, 223, 224);
        d1_2.o(276, 225, 229, 230, 231);
        d1_2.o(232, 233, 234, 235, 236);
        d1_2.o(237, 238, 239, 240, 241);
        d1_2.o(242, 243, 244, 245, 246);
        d1_2.o(247, 248, 249, 250, 251);
        d1_2.o(252, 253, 254, 255, 256);
        d1_2.o(257, 258, 264, 265, 266);
        d1_2.o(267, 284, 285, 286, 287);
        g7.a_2.C(288);
    }

    /**
     * Any long is accepted. There is no range check, so codes outside the named constants are
     * allowed.
     */
    public KeyCode(final long code) {
        this.code = code;
    }

    /**
     * Compares two raw codes by value, without creating KeyCode objects.
     */
    public static final boolean isSameKeyCode(final long n, final long n2) {
        return n == n2;
    }

    /**
     * Equal only to another KeyCode with the same code. hashCode hashes that same field, so the
     * two stay consistent.
     */
    @Override
    public final boolean equals(final Object o) {
        return o instanceof KeyCode && this.code == ((KeyCode)o).code;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return d1_2.h("Key code: ", this.code);
    }
}
