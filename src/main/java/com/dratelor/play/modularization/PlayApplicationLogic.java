package com.dratelor.play.modularization;

import com.spinytech.macore.ApplicationLogic;

/** Module logic of a player module. */
public class PlayApplicationLogic extends ApplicationLogic {
}
