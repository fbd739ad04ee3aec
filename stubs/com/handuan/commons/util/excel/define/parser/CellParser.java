// Stand-in for the Excel import engine's cell parser (outside code, not served by a registry).
package com.handuan.commons.util.excel.define.parser;

import org.apache.poi.ss.usermodel.CellType;

/**
 * Turns a cell's text into the value to import; customize holds the parser's own settings.
 */
public interface CellParser {

    String parse(CellType cellType, String origin, String[] customize);
}
