/*
 * Names a plain ArrayList of DynamicField entries and adds no behaviour of its own.
 */
package com.belvefen.framework.cp.core.dto;

import java.util.ArrayList;

public class DynamicFields extends ArrayList<DynamicField> {}
