/*
 * Names the two client variants, OSRS and NearReality, that the code can tell apart.
 */
package com.fenrizo;

public enum RuneLiteType
{
    OSRS,
    NearReality,
}
