// Stand-in for the framework's creator value object (outside code, not served by a registry).
package com.belvefen.kduck.base.core.entity.valueobject;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class Creator {

    @Getter
    private String createUserId;

    @Getter
    private String createUserName;

    private String createOrgId;

    private Date createTime;
}
