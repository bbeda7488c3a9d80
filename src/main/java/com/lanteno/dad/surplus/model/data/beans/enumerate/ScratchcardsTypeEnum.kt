package com.lanteno.dad.surplus.model.data.beans.enumerate

//游戏类型(1=Powerball 2=Eurojackpot 3=Elephant )
enum class ScratchcardsTypeEnum(val value:Int) {
    POWERBALL(1),//Powerball
    EUROJACKPOT(2),//Eurojackpot
    ELEPHANT(3)//Elephant
}
