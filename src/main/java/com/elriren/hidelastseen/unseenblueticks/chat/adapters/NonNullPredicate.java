/*
 * Stream filter that keeps non-null LastMessage values; a non-null object of any other type makes
 * the cast throw ClassCastException.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.adapters;

import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage;

import java.util.function.Predicate;

public final class NonNullPredicate implements Predicate
{
    public static final NonNullPredicate INSTANCE = new NonNullPredicate();

    @Override
    public final boolean test(Object obj)
    {
        return (LastMessage) obj != null;
    }
}
