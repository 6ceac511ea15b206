/*
 * Tests parse a filter-list string into FilterItem objects and write it back unchanged. Read off
 * sFilters, each item is user text, pattern and type letter separated by '|', and each item ends
 * with '^'.
 */
package com.qualara.uitools.ui_builder.definition;

import static org.junit.Assert.assertEquals;

import java.util.LinkedList;

import org.junit.Test;

import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition.FilterItem;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition.FilterType;

/**
 * Tests the reading and writing of a file system browser's filter list.
 */
public class FileSystemBrowserDefinitionTest
{
    /** A filter list of a data file filter and an all files filter */
    private static final String sFilters = "SPSS Statistics (*.sav)|*.sav|D^All Files (*.*)|*.*|A^";

    @Test
    public void readsAndWritesTheFilterList() {
        FileSystemBrowserDefinition definition = new FileSystemBrowserDefinition();
        definition.readFilterList(sFilters);
        LinkedList<FilterItem> items = definition.getFilterList();
        assertEquals(2, items.size());
        assertEquals("SPSS Statistics (*.sav)", items.get(0).getUserText());
        assertEquals("*.sav", items.get(0).getFilterString());
        // Type letter D becomes DataFiles.
        assertEquals(FilterType.DataFiles, items.get(0).getFilterType());
        assertEquals("All Files (*.*)", items.get(1).getUserText());
        assertEquals("*.*", items.get(1).getFilterString());
        // Type letter A becomes AllFiles.
        assertEquals(FilterType.AllFiles, items.get(1).getFilterType());
        // The round trip keeps item order and every separator, the final '^' included.
        assertEquals(sFilters, definition.writeFilterList());
    }

    @Test
    public void skipsAnItemWithNoType() {
        FileSystemBrowserDefinition definition = new FileSystemBrowserDefinition();
        // "Text|*.txt" has no type field, so the item is dropped and only the sFilters items are
        // written.
        definition.readFilterList("Text|*.txt^" + sFilters);
        assertEquals(sFilters, definition.writeFilterList());
    }
}
