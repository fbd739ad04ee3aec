// Stand-in for the framework's modifier value object (outside code, not served by a registry).
package com.belvefen.kduck.base.core.entity.valueobject;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class Modifier {

    @Getter
    private String modifyUserId;

    @Getter
    private String modifyUserName;

    private String modifyOrgId;

    private Date modifyTime;
}
