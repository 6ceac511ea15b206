package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;
import java.util.LinkedList;
import java.util.StringTokenizer;

/**
 * A file system browser allows users to choose to open either a directory or a set of files.
 *
 */
public class FileSystemBrowserDefinition extends ControlDefinition
{
    /** Is the browser a directory browser, or a file browser */
    private boolean mDirectoryBrowser;
    /** Is the browser for opening files, or saving them */
    private boolean mOpenDialog;
    /** Is the browser for the server files, or the client files */
    private boolean mServerFileSystem;
    /** The file filters offered by the browser */
    private LinkedList<FilterItem> mFilterList;
    
    /** Extend the property key with this suffice to get the property value for filters */
    public static String getFilterPropertyKeySuffix() {
        return "_filter";
    }
    
    /**
     * Filter item, contains the user text, the filter string and the filter type
     */
    public static class FilterItem {
        private String mUserText;
        private String mFilterString;
        private FilterType mFilterType;
        
        public FilterItem(String userText, String filterString, FilterType filterType) {
            mUserText = userText;
            mFilterString = filterString;
            mFilterType = filterType;
        }

        public String getFilterString() {
            return mFilterString;
        }

        public void setFilterString(String filterString) {
            mFilterString = filterString;
        }

        public String getUserText() {
            return mUserText;
        }

        public void setUserText(String userText) {
            mUserText = userText;
        }

        public FilterType getFilterType() {
            return mFilterType;
        }
    }
    
    /**
     * Types of filters
     */
    public static enum FilterType {
        AllFiles, DataFiles, CSFiles, OtherFiles;
    }

    /**
     * Constructor, creates a file system browser
     */
    public FileSystemBrowserDefinition() {
        this(false);
    }
    
    /**
     * Constructor, creates a directory or a file browser
     */
    public FileSystemBrowserDefinition(boolean isDirectoryBrowser) {
        // Defaults: an open dialog on the server file system, stretched horizontally in its grid
        // cell.
        mDirectoryBrowser = isDirectoryBrowser;
        mServerFileSystem = true;
        mOpenDialog = true;
        mFilterList = new LinkedList<FilterItem>();
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
    }
    
    /**
     * @return is the browser is a directory browser
     */
    public boolean isDirectoryBrowser() {
        return mDirectoryBrowser;
    }
    
    /**
     * Set if the browser is a directory browser
     * @param directoryBrowser whether it is a directory browser, otherwise it is a file browser
     */
    public void setDirectoryBrowser(boolean directoryBrowser) {
        mDirectoryBrowser = directoryBrowser;
    }
    
    /**
     * @return whether the dialog is for an open or loading, or for saving
     */
    public boolean isOpenDialog() {
        return mOpenDialog;
    }
    
    /**
     * Sets up the browser for opening files, or saving them
     * @param openDialog sets up the dialog for opening files
     */
    public void setOpenDialog(boolean openDialog) {
        this.mOpenDialog = openDialog;
    }
    
    /**
     * @return whether it is executed against the server file system
     */
    public boolean isServerFileSystemBrowser() {
        return mServerFileSystem;
    }
    
    /**
     * Sets whether it is a dialog that is used for the server, or the local file system
     * @param inServerFileSystem whether it is a server file system dialog
     */
    public void setServerFileSystem(boolean inServerFileSystem) {
        this.mServerFileSystem = inServerFileSystem;
    }

    /**
     * Returns the live list, so changes to it change this definition.
     */
    public LinkedList<FilterItem> getFilterList() {
        return mFilterList;
    }
    
    /**
     * Format: items separated by '^', each "text|filter|symbol", e.g. "Text
     * files|*.txt|D^All|*.*|A". Items with fewer than three fields are dropped and extra fields
     * are ignored. StringTokenizer skips empty tokens, so "Text||D" has only two and is dropped.
     * The old list is cleared first, and null input throws.
     */
    public void readFilterList(String filterList) {
        mFilterList.clear();
        StringTokenizer tokenized = new StringTokenizer(filterList, "^", false);
        while (tokenized.hasMoreTokens()) {
            String filterItem = tokenized.nextToken();
            StringTokenizer itemParse = new StringTokenizer(filterItem, "|", false);
            if (itemParse.hasMoreTokens()) {
                String userText = itemParse.nextToken();
                if (itemParse.hasMoreTokens()) {
                    String filter = itemParse.nextToken();
                    if (itemParse.hasMoreTokens())
                        mFilterList.add(new FilterItem(userText, filter, filterType(itemParse.nextToken())));
                }
            }
        }
    }
    
    /**
     * Unknown or lower-case symbols map to AllFiles.
     */
    private FilterType filterType(String symbol) {
        FilterType result = FilterType.AllFiles;
        if (symbol.equals("D"))
            result = FilterType.DataFiles;
        else if (symbol.equals("C"))
            result = FilterType.CSFiles;
        else if (symbol.equals("O"))
            result = FilterType.OtherFiles;
        return result;
    }
    
    /**
     * Inverse of readFilterList. Every item ends with '^', and the reader skips the empty token
     * that follows the last one. Text or a filter containing '|' or '^' will not read back as
     * written.
     */
    public String writeFilterList() {
        StringBuffer resultString = new StringBuffer();
        for (FilterItem item : mFilterList) {
            resultString.append(item.getUserText()).append("|");
            resultString.append(item.getFilterString()).append("|");
            resultString.append(filterToSymbol(item.getFilterType())).append("^");
        }
        
        return resultString.toString();
    }
    
    private String filterToSymbol(FilterType filterType)  {
        // AllFiles and anything unmatched become "A".
        String result = "A";
        if (filterType.equals(FilterType.DataFiles))
            result = "D";
        else if (filterType.equals(FilterType.CSFiles))
            result = "C";
        else if (filterType.equals(FilterType.OtherFiles))
            result = "O";
        return result;
    }
}
