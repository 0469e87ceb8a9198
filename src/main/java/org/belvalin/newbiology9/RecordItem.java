/*
 * Holds one theme's title and content as filled in by getItem.
 */
package org.belvalin.newbiology9;

public class RecordItem
{
    String title, content;
}
