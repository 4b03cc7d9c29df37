/*
 * Evaluates the arithmetic commands by dispatching on the ordinal of the parsed command name. Each
 * branch first checks the argument count, then evaluates its arguments through the scope from left
 * to right and computes in double precision. Names without a matching case go to the base class's
 * unsupported handling.
 */
package unnamed;

import java.util.List;

public final class ArithmeticFunctions extends CommandHandler
{
    /**
     * Registers the ten commands this handler supports in the base class's supportedCommands.
     */
    protected ArithmeticFunctions()
    {
        supportedCommands.add(Command.ADD);
        supportedCommands.add(Command.DIVIDE);
        supportedCommands.add(Command.MODULUS);
        supportedCommands.add(Command.MULTIPLY);
        supportedCommands.add(Command.NEGATE);
        supportedCommands.add(Command.POST_DECREMENT);
        supportedCommands.add(Command.POST_INCREMENT);
        supportedCommands.add(Command.PRE_DECREMENT);
        supportedCommands.add(Command.PRE_INCREMENT);
        supportedCommands.add(Command.SUBTRACT);
    }

    @Override
    public final Value evaluate(String name, Scope scope, List args)
    {
        Command firstCommand = Command.ADD;
        // The case labels are enum ordinals, not list positions; any ordinal without a case falls
        // to default.
        switch (CommandUtils.parse(name).ordinal())
        {
            case 0:
            {
                CommandUtils.checkArgCount(Command.ADD.name(), 2, args);
                Value left = scope.evaluate((Value)args.get(0));
                // With "a" and 1 the text forms are joined, giving "a" followed by the text of 1.
                // With 2 and 3 the numeric branch gives 5.0.
                Value right = scope.evaluate((Value)args.get(1));
                // Arrays and strings are concatenated as text, everything else is added as numbers
                return (Value)(!(left instanceof ArrayValue) && !(left instanceof StringValue) && !(right instanceof ArrayValue) && !(right instanceof StringValue) ? new NumberValue(Double.valueOf(left.toNumber().doubleValue() + right.toNumber().doubleValue())) : new StringValue(String.valueOf(left.toText()).concat(String.valueOf(right.toText()))));
            }

            default:
                return super.unsupported(name);

            case 21:
            {
                CommandUtils.checkArgCount(Command.DIVIDE.name(), 2, args);
                Value left = scope.evaluate((Value)args.get(0));
                double dividend = left.toNumber().doubleValue();
                Value right = scope.evaluate((Value)args.get(1));
                // Double division never throws: 1 / 0 gives Infinity and 0 / 0 gives NaN.
                return new NumberValue(dividend / right.toNumber().doubleValue());
            }

            case 44:
            {
                CommandUtils.checkArgCount(Command.MODULUS.name(), 2, args);
                Value left = scope.evaluate((Value)args.get(0));
                double dividend = left.toNumber().doubleValue();
                Value right = scope.evaluate((Value)args.get(1));
                // Java's double remainder keeps the sign of the dividend, so -7 % 3 gives -1.0. A
                // divisor of 0 gives NaN.
                return new NumberValue(dividend % right.toNumber().doubleValue());
            }

            case 45:
            {
                CommandUtils.checkArgCount(Command.MULTIPLY.name(), 2, args);
                Value left = scope.evaluate((Value)args.get(0));
                double factor = left.toNumber().doubleValue();
                Value right = scope.evaluate((Value)args.get(1));
                return new NumberValue(factor * right.toNumber().doubleValue());
            }

            case 46:
            {
                CommandUtils.checkArgCount(Command.NEGATE.name(), 1, args);
                double operand = scope.evaluate((Value)args.get(0)).toNumber().doubleValue();
                // The operand is converted to a double before negation, so 4 becomes -4.0.
                return new NumberValue(-operand);
            }

            case 55:
            case 56:
            {
                // Two commands share this branch, so the incoming name is used for the count
                // check. The result is the operand's evaluated value, returned as is.
                CommandUtils.checkArgCount(name, 1, args);
                return scope.evaluate((Value)args.get(0));
            }

            case 52:
            case 53:
            {
                // Both arguments are evaluated in order, and the value of the first is returned.
                // The second is evaluated only for its effects, and its result is dropped.
                CommandUtils.checkArgCount(name, 2, args);
                Value result = scope.evaluate((Value)args.get(0));
                scope.evaluate((Value)args.get(1));
                return result;
            }

            case 59:
            {
                CommandUtils.checkArgCount(Command.SUBTRACT.name(), 2, args);
                Value left = scope.evaluate((Value)args.get(0));
                Value right = scope.evaluate((Value)args.get(1));
                // Subtraction is done as left plus the negated right: 5 and 3 give 5 + (-3) = 2.0.
                Value negated = new NumberValue(-right.toNumber());
                return new NumberValue(left.toNumber() + negated.toNumber());
            }
        }
    }
}
