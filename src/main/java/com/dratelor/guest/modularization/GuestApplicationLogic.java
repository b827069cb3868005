package com.dratelor.guest.modularization;

import com.spinytech.macore.ApplicationLogic;

/** Module logic of the guest screens. */
public class GuestApplicationLogic extends ApplicationLogic {
}
