/*
 * Lombok data holder tying a business record to a label by labelId.
 */
package com.belvefen.kduck.proxy.label;

import lombok.Data;

@Data
public class BusinessEntity {

    private String businessEntityId;

    private String businessKey;

    private String businessName;

    private String labelId;

}
