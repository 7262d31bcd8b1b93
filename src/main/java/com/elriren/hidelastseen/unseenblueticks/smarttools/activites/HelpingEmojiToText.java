/*
 * Maps each of the 26 uppercase letters A–Z held in letterList to a replacement value for one text
 * style, with one table per style. Each getter builds a fresh 26-entry list on every call, stores
 * it in its static field and returns it, so index i of any returned list pairs with letterList[i].
 * Tables whose values exceed 65535 are typed Integer because a char cannot hold them, while
 * circleList and turnedList hold Character. No getter depends on another, and each list field
 * stays null until its getter has run.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.activites;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so the tables are shared process-wide and need no instance; callers look
 * up a style value with the same index they find in letterList.
 */
public class HelpingEmojiToText {
    /**
     * Each list field holds the list its getter built most recently and is null before the first
     * call; a later call swaps in a new list, so a list returned earlier stays with its caller but
     * no longer matches the field.
     */
    public static List<Integer> boldScriptList;
    public static List<Character> circleList;
    public static List<Integer> doubleStruckList;
    public static List<Integer> filledCircleList;
    /**
     * Reference table for all the style lists: entry i is the letter whose replacement sits at
     * index i in each of them, e.g. index 3 is 'D'. It is created once at class load and never
     * rebuilt, unlike the list fields.
     */
    public static char[] letterList =
            new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    public static List<Integer> negativeSquaredList;
    public static List<Integer> notFilledSquaredList;
    public static List<Integer> scriptList;
    public static List<Character> turnedList;

    /**
     * Builds one unbroken run from 120016 to 120041, so entry i equals 120016 + i; 'C' at index 2
     * gives 120018.
     */
    public static List<Integer> getBoldScriptList() {
        // A new list per call means a caller's edits to a returned list do not reach the next
        // caller, though the static field shares that list until the getter runs again.
        boldScriptList = new ArrayList();
        boldScriptList.clear();
        boldScriptList.add(Integer.valueOf(120016));
        boldScriptList.add(Integer.valueOf(120017));
        boldScriptList.add(Integer.valueOf(120018));
        boldScriptList.add(Integer.valueOf(120019));
        boldScriptList.add(Integer.valueOf(120020));
        boldScriptList.add(Integer.valueOf(120021));
        boldScriptList.add(Integer.valueOf(120022));
        boldScriptList.add(Integer.valueOf(120023));
        boldScriptList.add(Integer.valueOf(120024));
        boldScriptList.add(Integer.valueOf(120025));
        boldScriptList.add(Integer.valueOf(120026));
        boldScriptList.add(Integer.valueOf(120027));
        boldScriptList.add(Integer.valueOf(120028));
        boldScriptList.add(Integer.valueOf(120029));
        boldScriptList.add(Integer.valueOf(120030));
        boldScriptList.add(Integer.valueOf(120031));
        boldScriptList.add(Integer.valueOf(120032));
        boldScriptList.add(Integer.valueOf(120033));
        boldScriptList.add(Integer.valueOf(120034));
        boldScriptList.add(Integer.valueOf(120035));
        boldScriptList.add(Integer.valueOf(120036));
        boldScriptList.add(Integer.valueOf(120037));
        boldScriptList.add(Integer.valueOf(120038));
        boldScriptList.add(Integer.valueOf(120039));
        boldScriptList.add(Integer.valueOf(120040));
        boldScriptList.add(Integer.valueOf(120041));
        return boldScriptList;
    }

    /**
     * Holds Character because its 26 values, 0x24B6 through 0x24CF, fit in a char; they step by
     * one, so 'A' at index 0 maps to 0x24B6 and 'Z' at index 25 to 0x24CF.
     */
    public static List<Character> getCircleList() {
        circleList = new ArrayList();
        circleList.clear();
        circleList.add(Character.valueOf('\u24b6'));
        circleList.add(Character.valueOf('\u24b7'));
        circleList.add(Character.valueOf('\u24b8'));
        circleList.add(Character.valueOf('\u24b9'));
        circleList.add(Character.valueOf('\u24ba'));
        circleList.add(Character.valueOf('\u24bb'));
        circleList.add(Character.valueOf('\u24bc'));
        circleList.add(Character.valueOf('\u24bd'));
        circleList.add(Character.valueOf('\u24be'));
        circleList.add(Character.valueOf('\u24bf'));
        circleList.add(Character.valueOf('\u24c0'));
        circleList.add(Character.valueOf('\u24c1'));
        circleList.add(Character.valueOf('\u24c2'));
        circleList.add(Character.valueOf('\u24c3'));
        circleList.add(Character.valueOf('\u24c4'));
        circleList.add(Character.valueOf('\u24c5'));
        circleList.add(Character.valueOf('\u24c6'));
        circleList.add(Character.valueOf('\u24c7'));
        circleList.add(Character.valueOf('\u24c8'));
        circleList.add(Character.valueOf('\u24c9'));
        circleList.add(Character.valueOf('\u24ca'));
        circleList.add(Character.valueOf('\u24cb'));
        circleList.add(Character.valueOf('\u24cc'));
        circleList.add(Character.valueOf('\u24cd'));
        circleList.add(Character.valueOf('\u24ce'));
        circleList.add(Character.valueOf('\u24cf'));
        return circleList;
    }

    /**
     * Mostly follows 120120 + i, but seven positions break the run with much smaller values:
     * indices 2, 7, 13, 15, 16, 17 and 25 hold 8450, 8461, 8469, 8473, 8474, 8477 and 8484.
     * Replacing this list with a base-plus-offset formula would lose those entries; index 2 would
     * become 120122 instead of 8450.
     */
    public static List<Integer> getDoubleStruckList() {
        doubleStruckList = new ArrayList();
        doubleStruckList.clear();
        doubleStruckList.add(Integer.valueOf(120120));
        doubleStruckList.add(Integer.valueOf(120121));
        doubleStruckList.add(Integer.valueOf(8450));
        doubleStruckList.add(Integer.valueOf(120123));
        doubleStruckList.add(Integer.valueOf(120124));
        doubleStruckList.add(Integer.valueOf(120125));
        doubleStruckList.add(Integer.valueOf(120126));
        doubleStruckList.add(Integer.valueOf(8461));
        doubleStruckList.add(Integer.valueOf(120128));
        doubleStruckList.add(Integer.valueOf(120129));
        doubleStruckList.add(Integer.valueOf(120130));
        doubleStruckList.add(Integer.valueOf(120131));
        doubleStruckList.add(Integer.valueOf(120132));
        doubleStruckList.add(Integer.valueOf(8469));
        doubleStruckList.add(Integer.valueOf(120134));
        doubleStruckList.add(Integer.valueOf(8473));
        doubleStruckList.add(Integer.valueOf(8474));
        doubleStruckList.add(Integer.valueOf(8477));
        doubleStruckList.add(Integer.valueOf(120138));
        doubleStruckList.add(Integer.valueOf(120139));
        doubleStruckList.add(Integer.valueOf(120140));
        doubleStruckList.add(Integer.valueOf(120141));
        doubleStruckList.add(Integer.valueOf(120142));
        doubleStruckList.add(Integer.valueOf(120143));
        doubleStruckList.add(Integer.valueOf(120144));
        doubleStruckList.add(Integer.valueOf(8484));
        return doubleStruckList;
    }

    /**
     * Consecutive run from 127312 to 127337, so 'B' at index 1 maps to 127313.
     */
    public static List<Integer> getFilledCircleList() {
        filledCircleList = new ArrayList();
        filledCircleList.clear();
        filledCircleList.add(Integer.valueOf(127312));
        filledCircleList.add(Integer.valueOf(127313));
        filledCircleList.add(Integer.valueOf(127314));
        filledCircleList.add(Integer.valueOf(127315));
        filledCircleList.add(Integer.valueOf(127316));
        filledCircleList.add(Integer.valueOf(127317));
        filledCircleList.add(Integer.valueOf(127318));
        filledCircleList.add(Integer.valueOf(127319));
        filledCircleList.add(Integer.valueOf(127320));
        filledCircleList.add(Integer.valueOf(127321));
        filledCircleList.add(Integer.valueOf(127322));
        filledCircleList.add(Integer.valueOf(127323));
        filledCircleList.add(Integer.valueOf(127324));
        filledCircleList.add(Integer.valueOf(127325));
        filledCircleList.add(Integer.valueOf(127326));
        filledCircleList.add(Integer.valueOf(127327));
        filledCircleList.add(Integer.valueOf(127328));
        filledCircleList.add(Integer.valueOf(127329));
        filledCircleList.add(Integer.valueOf(127330));
        filledCircleList.add(Integer.valueOf(127331));
        filledCircleList.add(Integer.valueOf(127332));
        filledCircleList.add(Integer.valueOf(127333));
        filledCircleList.add(Integer.valueOf(127334));
        filledCircleList.add(Integer.valueOf(127335));
        filledCircleList.add(Integer.valueOf(127336));
        filledCircleList.add(Integer.valueOf(127337));
        return filledCircleList;
    }

    /**
     * Returns the shared array itself, not a copy, so writing into it changes the letter order
     * seen by every later caller and breaks the index pairing with the style lists.
     */
    public static char[] getLetterList() {
        return letterList;
    }

    /**
     * Consecutive run from 127344 to 127369, entry i being 127344 + i; it starts 32 above the run
     * in getFilledCircleList and 64 above the one in getNotFilledSquaredList.
     */
    public static List<Integer> getNegativeSquaredList() {
        negativeSquaredList = new ArrayList();
        negativeSquaredList.clear();
        negativeSquaredList.add(Integer.valueOf(127344));
        negativeSquaredList.add(Integer.valueOf(127345));
        negativeSquaredList.add(Integer.valueOf(127346));
        negativeSquaredList.add(Integer.valueOf(127347));
        negativeSquaredList.add(Integer.valueOf(127348));
        negativeSquaredList.add(Integer.valueOf(127349));
        negativeSquaredList.add(Integer.valueOf(127350));
        negativeSquaredList.add(Integer.valueOf(127351));
        negativeSquaredList.add(Integer.valueOf(127352));
        negativeSquaredList.add(Integer.valueOf(127353));
        negativeSquaredList.add(Integer.valueOf(127354));
        negativeSquaredList.add(Integer.valueOf(127355));
        negativeSquaredList.add(Integer.valueOf(127356));
        negativeSquaredList.add(Integer.valueOf(127357));
        negativeSquaredList.add(Integer.valueOf(127358));
        negativeSquaredList.add(Integer.valueOf(127359));
        negativeSquaredList.add(Integer.valueOf(127360));
        negativeSquaredList.add(Integer.valueOf(127361));
        negativeSquaredList.add(Integer.valueOf(127362));
        negativeSquaredList.add(Integer.valueOf(127363));
        negativeSquaredList.add(Integer.valueOf(127364));
        negativeSquaredList.add(Integer.valueOf(127365));
        negativeSquaredList.add(Integer.valueOf(127366));
        negativeSquaredList.add(Integer.valueOf(127367));
        negativeSquaredList.add(Integer.valueOf(127368));
        negativeSquaredList.add(Integer.valueOf(127369));
        return negativeSquaredList;
    }

    /**
     * Consecutive run from 127280 to 127305, so 'Z' at index 25 maps to 127305.
     */
    public static List<Integer> getNotFilledSquaredList() {
        notFilledSquaredList = new ArrayList();
        notFilledSquaredList.clear();
        notFilledSquaredList.add(Integer.valueOf(127280));
        notFilledSquaredList.add(Integer.valueOf(127281));
        notFilledSquaredList.add(Integer.valueOf(127282));
        notFilledSquaredList.add(Integer.valueOf(127283));
        notFilledSquaredList.add(Integer.valueOf(127284));
        notFilledSquaredList.add(Integer.valueOf(127285));
        notFilledSquaredList.add(Integer.valueOf(127286));
        notFilledSquaredList.add(Integer.valueOf(127287));
        notFilledSquaredList.add(Integer.valueOf(127288));
        notFilledSquaredList.add(Integer.valueOf(127289));
        notFilledSquaredList.add(Integer.valueOf(127290));
        notFilledSquaredList.add(Integer.valueOf(127291));
        notFilledSquaredList.add(Integer.valueOf(127292));
        notFilledSquaredList.add(Integer.valueOf(127293));
        notFilledSquaredList.add(Integer.valueOf(127294));
        notFilledSquaredList.add(Integer.valueOf(127295));
        notFilledSquaredList.add(Integer.valueOf(127296));
        notFilledSquaredList.add(Integer.valueOf(127297));
        notFilledSquaredList.add(Integer.valueOf(127298));
        notFilledSquaredList.add(Integer.valueOf(127299));
        notFilledSquaredList.add(Integer.valueOf(127300));
        notFilledSquaredList.add(Integer.valueOf(127301));
        notFilledSquaredList.add(Integer.valueOf(127302));
        notFilledSquaredList.add(Integer.valueOf(127303));
        notFilledSquaredList.add(Integer.valueOf(127304));
        notFilledSquaredList.add(Integer.valueOf(127305));
        return notFilledSquaredList;
    }

    /**
     * Follows 119964 + i except at eight positions, which hold smaller values: indices 1, 4, 5, 7,
     * 8, 11, 12 and 17 hold 8492, 8496, 8497, 8459, 8464, 8466, 8499 and 8475. Index 2 shows the
     * normal case, 119964 + 2 = 119966, while index 1 would be 119965 by the formula but is 8492
     * here.
     */
    public static List<Integer> getScriptList() {
        scriptList = new ArrayList();
        scriptList.clear();
        scriptList.add(Integer.valueOf(119964));
        scriptList.add(Integer.valueOf(8492));
        scriptList.add(Integer.valueOf(119966));
        scriptList.add(Integer.valueOf(119967));
        scriptList.add(Integer.valueOf(8496));
        scriptList.add(Integer.valueOf(8497));
        scriptList.add(Integer.valueOf(119970));
        scriptList.add(Integer.valueOf(8459));
        scriptList.add(Integer.valueOf(8464));
        scriptList.add(Integer.valueOf(119973));
        scriptList.add(Integer.valueOf(119974));
        scriptList.add(Integer.valueOf(8466));
        scriptList.add(Integer.valueOf(8499));
        scriptList.add(Integer.valueOf(119977));
        scriptList.add(Integer.valueOf(119978));
        scriptList.add(Integer.valueOf(119979));
        scriptList.add(Integer.valueOf(119980));
        scriptList.add(Integer.valueOf(8475));
        scriptList.add(Integer.valueOf(119982));
        scriptList.add(Integer.valueOf(119983));
        scriptList.add(Integer.valueOf(119984));
        scriptList.add(Integer.valueOf(119985));
        scriptList.add(Integer.valueOf(119986));
        scriptList.add(Integer.valueOf(119987));
        scriptList.add(Integer.valueOf(119988));
        scriptList.add(Integer.valueOf(119989));
        return scriptList;
    }

    /**
     * Character table for the same 26 positions, but unlike circleList its entries follow no
     * numeric run. Ten of them are plain lowercase ASCII letters ('q', 'p', 'u', 'o', 'd', 'b',
     * 's', 'n', 'x', 'z'), so 'B' at index 1 pairs with 'q' and 'D' at index 3 with 'p'.
     */
    public static List<Character> getTurnedList() {
        turnedList = new ArrayList();
        turnedList.clear();
        turnedList.add(Character.valueOf('ɐ'));
        turnedList.add(Character.valueOf('q'));
        turnedList.add(Character.valueOf('ɔ'));
        turnedList.add(Character.valueOf('p'));
        turnedList.add(Character.valueOf('ǝ'));
        turnedList.add(Character.valueOf('ɟ'));
        turnedList.add(Character.valueOf('ƃ'));
        turnedList.add(Character.valueOf('ɥ'));
        turnedList.add(Character.valueOf('ᴉ'));
        turnedList.add(Character.valueOf('ɾ'));
        turnedList.add(Character.valueOf('ʞ'));
        turnedList.add(Character.valueOf('ı'));
        turnedList.add(Character.valueOf('ɯ'));
        turnedList.add(Character.valueOf('u'));
        turnedList.add(Character.valueOf('o'));
        turnedList.add(Character.valueOf('d'));
        turnedList.add(Character.valueOf('b'));
        turnedList.add(Character.valueOf('ɹ'));
        turnedList.add(Character.valueOf('s'));
        turnedList.add(Character.valueOf('ʇ'));
        turnedList.add(Character.valueOf('n'));
        turnedList.add(Character.valueOf('ʌ'));
        turnedList.add(Character.valueOf('ʍ'));
        turnedList.add(Character.valueOf('x'));
        turnedList.add(Character.valueOf('ʎ'));
        turnedList.add(Character.valueOf('z'));
        return turnedList;
    }
}
