// Stand-in for the framework's paging parameter (outside code, not served by a registry).
package com.belvefen.kduck.service;

/**
 * 分页对象。The library only passes it through ApplicationService.list.
 */
public class Page {
}
