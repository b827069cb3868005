package com.dratelor.modularization;

import com.spinytech.macore.ApplicationLogic;

/** Module logic of the message process. */
public class MessageApplicationLogic extends ApplicationLogic {
}
