/*
 * Holds the lookup tables for letter styling: one 26-letter array A to Z and eight 26-entry lists
 * of replacement characters, six stored as int code points and two as chars. Each getter builds a
 * fresh list, stores it in its matching public static field and returns it. A field therefore
 * stays null until its getter has run once, and every later call replaces it. The lists share only
 * their length with letterList; nothing in the class ties one to another.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.activities;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so all callers share one copy of each table through the class name.
 */
public class HelpingEmojiToText {

    /**
     * Null until getBoldScriptList() runs; each call then points it at a new list, so a reference
     * taken earlier keeps the older, equal list.
     */
    public static List<Integer> boldScriptList;

    /**
     * Stored as Character rather than Integer because each of its entries fits in one UTF-16 char.
     */
    public static List<Character> circleList;

    /**
     * Holds ints because some entries are above 0xFFFF and cannot fit in a char; turning an entry
     * into text needs a code point conversion such as Character.toChars.
     */
    public static List<Integer> doubleStruckList;

    public static List<Integer> filledCircleList;

    public static List<Integer> negativeSquaredList;

    public static List<Integer> notFilledSquaredList;

    public static List<Integer> scriptList;

    /**
     * Stored as Character like circleList; every entry, ASCII or not, fits in a single char.
     */
    public static List<Character> turnedList;

    /**
     * Public and non-final, so any caller can reassign it or write into it. Index i holds 'A' + i,
     * e.g. 'C' - 'A' = 2 and letterList[2] is 'C'.
     */
    public static char[] letterList = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    /**
     * Values form one unbroken run, so position i holds 120016 + i, from 120016 to 120041; e.g.
     * position 2 holds 120018. Every value is above 0xFFFF, so each one takes two UTF-16 chars
     * once converted.
     */
    public static List<Integer> getBoldScriptList() {
        List<Integer> arrayList = boldScriptList = new ArrayList<>();

        arrayList.clear();
        arrayList.add(120016);
        arrayList.add(120017);
        arrayList.add(120018);
        arrayList.add(120019);
        arrayList.add(120020);
        arrayList.add(120021);
        arrayList.add(120022);
        arrayList.add(120023);
        arrayList.add(120024);
        arrayList.add(120025);
        arrayList.add(120026);
        arrayList.add(120027);
        arrayList.add(120028);
        arrayList.add(120029);
        arrayList.add(120030);
        arrayList.add(120031);
        arrayList.add(120032);
        arrayList.add(120033);
        arrayList.add(120034);
        arrayList.add(120035);
        arrayList.add(120036);
        arrayList.add(120037);
        arrayList.add(120038);
        arrayList.add(120039);
        arrayList.add(120040);
        arrayList.add(120041);
        return boldScriptList;
    }

    public static List<Character> getCircleList() {
        List<Character> arrayList = circleList = new ArrayList<>();

        arrayList.clear();
        arrayList.add('\u24b6');
        arrayList.add('\u24b7');
        arrayList.add('\u24b8');
        arrayList.add('\u24b9');
        arrayList.add('\u24ba');
        arrayList.add('\u24bb');
        arrayList.add('\u24bc');
        arrayList.add('\u24bd');
        arrayList.add('\u24be');
        arrayList.add('\u24bf');
        arrayList.add('\u24c0');
        arrayList.add('\u24c1');
        arrayList.add('\u24c2');
        arrayList.add('\u24c3');
        arrayList.add('\u24c4');
        arrayList.add('\u24c5');
        arrayList.add('\u24c6');
        arrayList.add('\u24c7');
        arrayList.add('\u24c8');
        arrayList.add('\u24c9');
        arrayList.add('\u24ca');
        arrayList.add('\u24cb');
        arrayList.add('\u24cc');
        arrayList.add('\u24cd');
        arrayList.add('\u24ce');
        arrayList.add('\u24cf');
        return circleList;
    }

    /**
     * Not contiguous: most positions hold 120120 + i (position 3 holds 120123), but positions 2,
     * 7, 13, 15, 16, 17 and 25 hold values below 0x10000 instead. Entries therefore convert to
     * either one or two UTF-16 chars, and callers cannot assume a fixed text length per letter.
     */
    public static List<Integer> getDoubleStruckList() {
        List<Integer> arrayList = doubleStruckList = new ArrayList<>();

        arrayList.clear();
        arrayList.add(120120);
        arrayList.add(120121);
        // First break in the 120120 + i pattern; 120122 would otherwise sit here.
        arrayList.add(8450);
        arrayList.add(120123);
        arrayList.add(120124);
        arrayList.add(120125);
        arrayList.add(120126);
        arrayList.add(8461);
        arrayList.add(120128);
        arrayList.add(120129);
        arrayList.add(120130);
        arrayList.add(120131);
        arrayList.add(120132);
        arrayList.add(8469);
        arrayList.add(120134);
        arrayList.add(8473);
        arrayList.add(8474);
        arrayList.add(8477);
        arrayList.add(120138);
        arrayList.add(120139);
        arrayList.add(120140);
        arrayList.add(120141);
        arrayList.add(120142);
        arrayList.add(120143);
        arrayList.add(120144);
        arrayList.add(8484);
        return doubleStruckList;
    }

    /**
     * Contiguous run: position i holds 127312 + i, from 127312 to 127337, all needing two UTF-16
     * chars.
     */
    public static List<Integer> getFilledCircleList() {
        List<Integer> arrayList = filledCircleList = new ArrayList<>();

        arrayList.clear();
        arrayList.add(127312);
        arrayList.add(127313);
        arrayList.add(127314);
        arrayList.add(127315);
        arrayList.add(127316);
        arrayList.add(127317);
        arrayList.add(127318);
        arrayList.add(127319);
        arrayList.add(127320);
        arrayList.add(127321);
        arrayList.add(127322);
        arrayList.add(127323);
        arrayList.add(127324);
        arrayList.add(127325);
        arrayList.add(127326);
        arrayList.add(127327);
        arrayList.add(127328);
        arrayList.add(127329);
        arrayList.add(127330);
        arrayList.add(127331);
        arrayList.add(127332);
        arrayList.add(127333);
        arrayList.add(127334);
        arrayList.add(127335);
        arrayList.add(127336);
        arrayList.add(127337);
        return filledCircleList;
    }

    /**
     * Contiguous run: position i holds 127344 + i, from 127344 to 127369; e.g. position 25 holds
     * 127369.
     */
    public static List<Integer> getNegativeSquaredList() {
        List<Integer> arrayList = negativeSquaredList = new ArrayList<>();

        arrayList.clear();
        arrayList.add(127344);
        arrayList.add(127345);
        arrayList.add(127346);
        arrayList.add(127347);
        arrayList.add(127348);
        arrayList.add(127349);
        arrayList.add(127350);
        arrayList.add(127351);
        arrayList.add(127352);
        arrayList.add(127353);
        arrayList.add(127354);
        arrayList.add(127355);
        arrayList.add(127356);
        arrayList.add(127357);
        arrayList.add(127358);
        arrayList.add(127359);
        arrayList.add(127360);
        arrayList.add(127361);
        arrayList.add(127362);
        arrayList.add(127363);
        arrayList.add(127364);
        arrayList.add(127365);
        arrayList.add(127366);
        arrayList.add(127367);
        arrayList.add(127368);
        arrayList.add(127369);
        return negativeSquaredList;
    }

    /**
     * Contiguous run: position i holds 127280 + i, from 127280 to 127305; these values sit just
     * below filledCircleList's range.
     */
    public static List<Integer> getNotFilledSquaredList() {
        List<Integer> arrayList = notFilledSquaredList = new ArrayList<>();

        arrayList.clear();
        arrayList.add(127280);
        arrayList.add(127281);
        arrayList.add(127282);
        arrayList.add(127283);
        arrayList.add(127284);
        arrayList.add(127285);
        arrayList.add(127286);
        arrayList.add(127287);
        arrayList.add(127288);
        arrayList.add(127289);
        arrayList.add(127290);
        arrayList.add(127291);
        arrayList.add(127292);
        arrayList.add(127293);
        arrayList.add(127294);
        arrayList.add(127295);
        arrayList.add(127296);
        arrayList.add(127297);
        arrayList.add(127298);
        arrayList.add(127299);
        arrayList.add(127300);
        arrayList.add(127301);
        arrayList.add(127302);
        arrayList.add(127303);
        arrayList.add(127304);
        arrayList.add(127305);
        return notFilledSquaredList;
    }

    /**
     * Mostly 119964 + i (position 2 holds 119966), but positions 1, 4, 5, 7, 8, 11, 12 and 17 hold
     * values below 0x10000. Those low values are not in ascending order, e.g. 8497 at position 5
     * precedes 8459 at position 7, so the list cannot be binary-searched.
     */
    public static List<Integer> getScriptList() {
        List<Integer> arrayList = scriptList = new ArrayList<>();

        arrayList.clear();
        arrayList.add(119964);
        arrayList.add(8492);
        arrayList.add(119966);
        arrayList.add(119967);
        arrayList.add(8496);
        arrayList.add(8497);
        arrayList.add(119970);
        arrayList.add(8459);
        arrayList.add(8464);
        arrayList.add(119973);
        arrayList.add(119974);
        arrayList.add(8466);
        arrayList.add(8499);
        arrayList.add(119977);
        arrayList.add(119978);
        arrayList.add(119979);
        arrayList.add(119980);
        arrayList.add(8475);
        arrayList.add(119982);
        arrayList.add(119983);
        arrayList.add(119984);
        arrayList.add(119985);
        arrayList.add(119986);
        arrayList.add(119987);
        arrayList.add(119988);
        arrayList.add(119989);
        return scriptList;
    }

    /**
     * Mixes non-ASCII chars with plain lowercase ASCII letters; for example, position 1 holds 'q'
     * and position 16 holds 'b'. All 26 entries differ, so looking up a value with indexOf finds
     * exactly one position.
     */
    public static List<Character> getTurnedList() {
        List<Character> arrayList = turnedList = new ArrayList<>();

        arrayList.clear();
        arrayList.add('\u0250');
        arrayList.add('q');
        arrayList.add('\u0254');
        arrayList.add('p');
        arrayList.add('\u01dd');
        arrayList.add('\u025f');
        arrayList.add('\u0182');
        arrayList.add('\u0265');
        arrayList.add('\u1d09');
        arrayList.add('\u027e');
        arrayList.add('\u029e');
        arrayList.add('\u0131');
        arrayList.add('\u026f');
        arrayList.add('u');
        arrayList.add('o');
        arrayList.add('d');
        arrayList.add('b');
        arrayList.add('\u0279');
        arrayList.add('s');
        arrayList.add('\u0287');
        arrayList.add('n');
        arrayList.add('\u028c');
        arrayList.add('\u028d');
        arrayList.add('x');
        arrayList.add('\u028e');
        arrayList.add('z');
        return turnedList;
    }

    /**
     * Returns the shared array itself, not a copy, so writing into the result changes letterList
     * for every caller.
     */
    public static char[] getLetterList() {
        return letterList;
    }
}
