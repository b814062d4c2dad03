/*
 * Builds a fixed table of adapter objects once, when the class is first initialized, and exposes
 * each one as a public static final field. Most fields are r04 or s04 entries that pair Java
 * classes with an adapter instance. A few are bare adapters, or na and ss objects, that are not
 * tied to any class here. Nothing is built lazily and no field is reassigned, so every reader
 * shares the same instances.
 */
package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapters {
    /**
     * Each field is assigned exactly once in the static block below, and its declared type has to
     * match what that block constructs there.
     */
    public static final r04 OooO00o;
    public static final r04 OooO0O0;
    public static final s51 OooO0OO;
    public static final s04 OooO0Oo;
    public static final s04 OooO0o0;
    public static final s04 OooO0o;
    public static final s04 OooO0oO;
    public static final r04 OooO0oo;
    public static final r04 OooO;
    public static final r04 OooOO0;
    public static final s51 OooOO0O;
    public static final r04 OooOO0o;
    public static final s04 OooOOO0;
    public static final s51 OooOOO;
    public static final s51 OooOOOO;
    public static final r04 OooOOOo;
    public static final r04 OooOOo0;
    public static final r04 OooOOo;
    public static final r04 OooOOoo;
    public static final r04 OooOo00;
    public static final r04 OooOo0;
    public static final r04 OooOo0O;
    public static final r04 OooOo0o;
    public static final na OooOo;
    public static final ss OooOoO0;
    public static final r04 OooOoO;
    public static final r04 OooOoOO;
    public static final na OooOoo0;

    static {
        // Entries wrapped in t51 all pass the same extra argument, 2.
        OooO00o = new r04(Class.class, new t51(new s51(13), 2), 0);
        OooO0O0 = new r04(BitSet.class, new t51(new s51(23), 2), 0);
        // Kept in a local because OooO0Oo below wraps this same instance.
        s51 booleanAdapter = new s51(24);
        // This is a bare adapter with no class bound to it in this table, unlike the String
        // entry's adapter, which r04 wraps below.
        OooO0OO = new s51(25);
        // Each s04 covers both the primitive and its boxed class with a single adapter.
        OooO0Oo = new s04(boolean.class, Boolean.class, booleanAdapter);
        OooO0o0 = new s04(byte.class, Byte.class, new s51(26));
        OooO0o = new s04(short.class, Short.class, new s51(27));
        OooO0oO = new s04(int.class, Integer.class, new s51(28));
        OooO0oo = new r04(AtomicInteger.class, new t51(new u04(1), 2), 0);
        OooO = new r04(AtomicBoolean.class, new t51(new u04(0), 2), 0);
        OooOO0 = new r04(AtomicIntegerArray.class, new t51(new s51(3), 2), 0);
        OooOO0O = new s51(4);
        OooOO0o = new r04(Number.class, new s51(7), 0);
        OooOOO0 = new s04(char.class, Character.class, new s51(8));
        // Backs the String entry; OooOOO and OooOOOO are separate adapter instances.
        s51 stringAdapter = new s51(9);
        OooOOO = new s51(10);
        OooOOOO = new s51(11);
        OooOOOo = new r04(String.class, stringAdapter, 0);
        OooOOo0 = new r04(StringBuilder.class, new s51(12), 0);
        OooOOo = new r04(StringBuffer.class, new s51(14), 0);
        OooOOoo = new r04(URL.class, new s51(15), 0);
        OooOo00 = new r04(URI.class, new s51(16), 0);
        // The third r04 argument is 1 here and for zg1 below, and 0 for every other r04 entry in
        // this block.
        OooOo0 = new r04(InetAddress.class, new s51(17), 1);
        OooOo0O = new r04(UUID.class, new s51(18), 0);
        OooOo0o = new r04(Currency.class, new t51(new s51(19), 2), 0);
        OooOo = new na(5);
        // ss takes an int and its own s51 instance, which no other field shares.
        OooOoO0 = new ss(3, new s51(20));
        OooOoO = new r04(Locale.class, new s51(21), 0);
        OooOoOO = new r04(zg1.class, new s51(22), 1);
        // This is the last step of initialization; once it finishes, all 28 fields are set.
        OooOoo0 = new na(6);
    }
}
