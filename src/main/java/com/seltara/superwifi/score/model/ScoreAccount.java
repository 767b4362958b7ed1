package com.seltara.superwifi.score.model;

/**
 * The user's points; 0 until the first user info arrives.
 */
public class ScoreAccount {

    private int balance;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}
